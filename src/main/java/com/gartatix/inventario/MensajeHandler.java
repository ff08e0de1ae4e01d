package com.gartatix.inventario;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
public class MensajeHandler extends Handler {

	private static final long serialVersionUID = -8456760792139780814L;
	private final ac_inicio activity;
	
	public MensajeHandler(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Case 1 carries the bytes in obj, and only the first arg1 of them are valid.
		switch(msg.what){
		case 1:										//Caso se reciba el mensaje, ocurre handleMessage
			byte[] readBuf = (byte[]) msg.obj;
    	
			String strIncom = new String(readBuf, 0, msg.arg1);  // converte entrada em uma string para facilitar o tratamento
			activity.sb.append(strIncom);	 
								  		    // cria uma string acumulando todas as informações recebidas
		
			int endOfLineIndex = activity.sb.indexOf("#");        // determina fim de linha
			// A '#' at index 0 is skipped, and any text after the '#' is cleared along with the
			// buffer.
			if (endOfLineIndex > 0) { 										// se encontrou o fim de linha depois do primeiro caractere faz essas açoes
				String sbprint = activity.sb.substring(0, endOfLineIndex);      // extrai a string do buffer
				activity.sb.delete(0, activity.sb.length()); 					// limpa o buffer
				// Read both old texts before any setText so the lines shift down; the old text of
				// pantalla3 is lost.
				String pantalla3 = activity.tv_pantalla2.getText().toString();
				String pantalla2 = activity.tv_pantalla1.getText().toString();
				String pantalla1 = sbprint;
				
				activity.tv_pantalla1.setText(pantalla1);
				activity.tv_pantalla2.setText(pantalla2);
				activity.tv_pantalla3.setText(pantalla3);
			}
			Log.d("mensaje", "...String:"+ activity.sb.toString() + "Byte:" + msg.arg1 + "...");
			break;
		default:
			break;
		}	
	}				
}

package com.gartatix.inventario;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
public class MensajeHandler extends Handler {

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
		
			int endOfLineIndex;
			// Each '#' ends a line; an empty line is taken out of the buffer but not shown, and the
			// text after the last '#' stays for the next chunk.
			while ((endOfLineIndex = activity.sb.indexOf("#")) >= 0) { 		// enquanto encontra fim de linha
				String sbprint = activity.sb.substring(0, endOfLineIndex);      // extrai a string do buffer
				activity.sb.delete(0, endOfLineIndex + 1); 					// tira a linha e o '#' do buffer
				if (endOfLineIndex == 0) continue;
				// Read both old texts before any setText so the lines shift down; the old text of
				// pantalla3 is lost.
				String pantalla3 = activity.tv_pantalla2.getText().toString();
				String pantalla2 = activity.tv_pantalla1.getText().toString();
				
				activity.tv_pantalla1.setText(sbprint);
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

/*
 * Toggles the Bluetooth link. When connected, it closes the activity's socket, clears the conexion
 * flag and resets the button label. Otherwise it opens the device list screen so the user can pick
 * a device.
 */
package com.gartatix.inventario;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public class ConexionClickListener implements View.OnClickListener {
	
	private final ac_inicio activity;
	
	public ConexionClickListener(ac_inicio activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.conexion){
			//desconectar
			try{
			activity.mSocket.close();
			// Reached only if close() did not throw. On failure conexion stays true and the label
			// keeps its text.
			activity.conexion = false;
			activity.b_conectar.setText("Conectar");
			Toast.makeText(activity.getApplicationContext(),"Bluetooth desconectado",Toast.LENGTH_LONG).show();
		} catch (IOException erro){
			Toast.makeText(activity.getApplicationContext(),"Error: " + erro,Toast.LENGTH_LONG).show();
		}
		}else{										
			//Conectar: abre la lista de dispositivos para elegir uno
			Intent abreLista = new Intent(activity,ListaDispositivos.class);
			// Request code 2 tags this request's result when it returns to the activity.
			activity.startActivityForResult(abreLista,2);
		}
	}
}

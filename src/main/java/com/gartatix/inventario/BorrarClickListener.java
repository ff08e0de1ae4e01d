/*
 * Sends the "borrar" command over the activity's Bluetooth thread, but only while connected and
 * while a job is running. Otherwise it shows a toast and sends nothing.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class BorrarClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public BorrarClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.conexion){
			if(activity.trabajando){
				// The shared datos field is overwritten, so it holds the last command sent by any
				// listener.
				activity.datos = "borrar";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}
}

/*
 * Sends the "simple" command over the Bluetooth thread while connected and during a job. Any other
 * state just shows a toast.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class SimpleClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public SimpleClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.conexion){
			if(activity.trabajando){
				// The shared datos field is overwritten with this command before it is sent.
				activity.datos = "simple";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}
}

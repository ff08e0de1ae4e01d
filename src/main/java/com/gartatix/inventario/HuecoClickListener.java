/*
 * Sends the "hueco" command to the connected device during a job. Without a connection, or outside
 * a job, it only shows a toast.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class HuecoClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public HuecoClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.conexion){
			if(activity.trabajando){
				// datos is shared with the other listeners and now holds this last command.
				activity.datos = "hueco";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}

}

/*
 * Sends the "incidencia" command to the connected device while a job is running. In every other
 * state it shows a toast and sends nothing.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class IncidenciaClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public IncidenciaClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.conexion){
			if(activity.trabajando){
				// Storing the command in the shared datos field replaces whatever payload was
				// there before.
				activity.datos = "incidencia";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}
}

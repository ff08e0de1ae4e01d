/*
 * Sends the "nueva_multicapa" command to the connected device during a job. Without a connection,
 * or with no job running, it only shows a toast.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class NuevaMulticapaClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public NuevaMulticapaClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.conexion){
			if(activity.trabajando){
				// The shared datos field keeps this command as the last one sent.
				activity.datos = "nueva_multicapa";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}
}

/*
 * Sends the "multicapa" command over the Bluetooth thread, but only when both conexion and
 * trabajando are true. Otherwise a toast is shown.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class MulticapaClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public MulticapaClickListener(ac_inicio activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if(activity.conexion){
			if(activity.trabajando){
				// The shared datos field now holds this command, replacing the previous payload.
				activity.datos = "multicapa";
				activity.connectedThread.enviar(activity.datos);
			}else{
				Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Solo disponible durante trabajo", Toast.LENGTH_LONG).show();
		}	
	}
}

/*
 * Starts or ends a job on the remote device. Starting reads the form fields, joins them with "|"
 * into one message, sends it and sets trabajando. Ending sends "terminar" and clears that flag,
 * which the other command buttons check before sending.
 */
package com.gartatix.inventario;

import android.view.View;
import android.widget.Toast;

public class EnviarClickListener implements View.OnClickListener {

	private final ac_inicio activity;
	
	public EnviarClickListener(ac_inicio activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.conexion){		//Si hay conexion bluetooth realiza el envio de datos
			if(!activity.trabajando){
				activity.empresa = activity.et_empresa.getText().toString();
				activity.pasillo = activity.et_pasillo.getText().toString();
				activity.altura_min = activity.et_altura_min.getText().toString();
				activity.altura_max = activity.et_altura_max.getText().toString();
				// These are separate ifs, so a later checked radio button overrides an earlier
				// one. If none is checked, code keeps its previous value.
				if(activity.rb_code128.isChecked()){
					activity.longitud = activity.et_longitud.getText().toString();
					activity.code = "code_128." + activity.longitud;
				}if(activity.rb_gs1sscc.isChecked()){
					activity.code = "code_gs1sscc";
				}if(activity.rb_gs1sscc0102.isChecked()){
					activity.code = "code_gs1sscc0102";
				}
			
				activity.email = activity.et_email.getText().toString();
			
				// Example: empresa "A", pasillo "3", alturas "1" and "5", Code 128 with longitud
				// "10" and email "e" give "A|3|1|5|code_128.10|e".
				activity.datos = activity.empresa + "|" + activity.pasillo + "|" + activity.altura_min + "|" + activity.altura_max + "|" + activity.code + "|" + activity.email;
			
				activity.connectedThread.enviar(activity.datos);
				activity.b_enviar.setText("Finalizar");
				activity.trabajando = true;
				Toast.makeText(activity.getApplicationContext(), "Puede iniciar el trabajo", Toast.LENGTH_LONG).show();
				// Only the aisle field is cleared. The other fields keep their text for the next
				// job.
				activity.et_pasillo.setText("");
			}else{
				activity.datos = "terminar";
				activity.connectedThread.enviar(activity.datos);
				activity.b_enviar.setText("Iniciar");
				activity.trabajando = false;
				Toast.makeText(activity.getApplicationContext(), "Puede iniciar un nuevo trabajo", Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(activity.getApplicationContext(), "Conecte con dispositivo previamente", Toast.LENGTH_LONG).show();
		}
	}

}

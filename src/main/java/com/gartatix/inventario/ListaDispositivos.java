/*
 * Shows the paired Bluetooth devices as a list and, when one is tapped, returns its MAC address to
 * the activity that started this one, then closes.
 */
package com.gartatix.inventario;

import android.app.ListActivity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListaDispositivos extends ListActivity {

	/**
	 * Key of the result extra; ac_inicio reads it with this same constant.
	 */
	static final String DIRECCION_MAC = "direccion_mac";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lista los dispositivos emparejados: nombre y direccion MAC
		ArrayAdapter<String> dispositivos = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		for (BluetoothDevice dispositivo : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
			// The address goes last so that onListItemClick can cut it from the end, whatever the
			// name holds, even "null" when a device has no name.
			dispositivos.add(dispositivo.getName() + "\n" + dispositivo.getAddress());
		}
		setListAdapter(dispositivos);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// La direccion MAC son los ultimos 17 caracteres
		String info = (String) l.getItemAtPosition(position);
		// A MAC in text form is 17 characters, six pairs and five colons; for the row
		// "X\n00:11:22:33:44:55" (length 19), substring(2) gives exactly the address.
		setResult(RESULT_OK, new Intent().putExtra(DIRECCION_MAC, info.substring(info.length() - 17)));
		finish();
	}
}

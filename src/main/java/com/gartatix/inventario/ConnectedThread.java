/*
 * Bridges a connected Bluetooth socket and the UI: run loops on its own thread, reading raw chunks
 * and posting each to the Handler, while enviar writes a string on whatever thread calls it.
 */
package com.gartatix.inventario;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConnectedThread extends Thread {

	private final InputStream mmInStream;
	private final OutputStream mmOutStream;
	private final Handler handler;

	/**
	 * Both streams are taken once here, so an IOException from the socket reaches the caller
	 * before the thread exists.
	 */
	public ConnectedThread(BluetoothSocket socket, Handler handler) throws IOException {
		this.mmInStream = socket.getInputStream();
		this.mmOutStream = socket.getOutputStream();
		this.handler = handler;
	}

	@Override
	public void run() {
		// One read returns at most 256 bytes, so a longer message reaches the handler as several
		// chunks that the receiver must join.
		byte[] buffer = new byte[256];
		int bytes;
		// Lee del dispositivo hasta que se cierre la conexion; cada lectura va al handler como mensaje 1, en su propia copia
		try {
			while ((bytes = mmInStream.read(buffer)) >= 0) {
				// The clone is needed because the next read overwrites buffer before the handler
				// may have run; arg1 carries the count of valid bytes.
				handler.obtainMessage(1, bytes, -1, buffer.clone()).sendToTarget();
			}
		} catch (IOException e) {
			Log.d("recibir", "Conexion cerrada: " + e);
		}
	}

	// Envia los datos al dispositivo
	public void enviar(String datos) {
		try {
			// Uses the platform default charset; a write failure is only logged, so the caller
			// never learns of it.
			mmOutStream.write(datos.getBytes());
		} catch (IOException e) {
			Log.d("enviar", "Error: " + e);
		}
	}
}

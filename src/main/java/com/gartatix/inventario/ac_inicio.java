/*
 * Main screen: its package-visible fields hold the form, the connection state and the reception
 * buffer, which the click listeners and MensajeHandler reach through the activity passed to them.
 * Connecting goes through ListaDispositivos, started for a result. onActivityResult opens an
 * RFCOMM socket to the chosen MAC and starts ConnectedThread, which posts received chunks to
 * mHandler. Commands built from the form are written through connectedThread.enviar.
 */
package com.gartatix.inventario;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.UUID;

public class ac_inicio extends Activity {

	// UUID del perfil de puerto serie (SPP)
	private static final UUID MI_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * Becomes true only after the socket has connected and the reader thread has started.
	 */
	boolean conexion = false;
	boolean trabajando = false;
	String datos, empresa, pasillo, altura_min, altura_max, longitud, code, email;
	/**
	 * Holds received text that has not yet been ended by '#'; the tests read it directly.
	 */
	StringBuilder sb = new StringBuilder();
	BluetoothSocket mSocket;
	ConnectedThread connectedThread;
	MensajeHandler mHandler;

	Button b_conectar, b_enviar;
	EditText et_empresa, et_pasillo, et_altura_min, et_altura_max, et_longitud, et_email;
	RadioButton rb_code128, rb_gs1sscc, rb_gs1sscc0102;
	TextView tv_pantalla1, tv_pantalla2, tv_pantalla3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_inicio);

		b_conectar = findViewById(R.id.b_conectar);
		b_enviar = findViewById(R.id.b_enviar);
		et_empresa = findViewById(R.id.et_empresa);
		et_pasillo = findViewById(R.id.et_pasillo);
		et_altura_min = findViewById(R.id.et_altura_min);
		et_altura_max = findViewById(R.id.et_altura_max);
		et_longitud = findViewById(R.id.et_longitud);
		et_email = findViewById(R.id.et_email);
		rb_code128 = findViewById(R.id.rb_code128);
		rb_gs1sscc = findViewById(R.id.rb_gs1sscc);
		rb_gs1sscc0102 = findViewById(R.id.rb_gs1sscc0102);
		tv_pantalla1 = findViewById(R.id.tv_pantalla1);
		tv_pantalla2 = findViewById(R.id.tv_pantalla2);
		tv_pantalla3 = findViewById(R.id.tv_pantalla3);

		// Every listener gets the activity itself and works on the fields above.
		b_conectar.setOnClickListener(new ConexionClickListener(this));
		b_enviar.setOnClickListener(new EnviarClickListener(this));
		findViewById(R.id.b_borrar).setOnClickListener(new BorrarClickListener(this));
		findViewById(R.id.b_hueco).setOnClickListener(new HuecoClickListener(this));
		findViewById(R.id.b_incidencia).setOnClickListener(new IncidenciaClickListener(this));
		findViewById(R.id.b_multicapa).setOnClickListener(new MulticapaClickListener(this));
		findViewById(R.id.b_nueva_multicapa).setOnClickListener(new NuevaMulticapaClickListener(this));
		findViewById(R.id.b_simple).setOnClickListener(new SimpleClickListener(this));

		// Created in onCreate, long before any result can arrive, so ConnectedThread always gets a
		// handler.
		mHandler = new MensajeHandler(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2: la lista de dispositivos devuelve la direccion MAC elegida
		if(requestCode == 2 && resultCode == RESULT_OK){
			String mac = data.getStringExtra(ListaDispositivos.DIRECCION_MAC);
			try{
				mSocket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).createRfcommSocketToServiceRecord(MI_UUID);
				// connect() blocks until the link is made or fails; on failure the catch below
				// runs and nothing after it in the try.
				mSocket.connect();
				// Built only after a successful connect, so its streams belong to a live socket.
				connectedThread = new ConnectedThread(mSocket, mHandler);
				connectedThread.start();
				// Set only after the thread starts, so a failed connect leaves conexion false and
				// the button text unchanged.
				conexion = true;
				b_conectar.setText("Desconectar");
			} catch (IOException erro){
				// The message is "Error: " followed by the exception; the tests check that prefix.
				Toast.makeText(getApplicationContext(),"Error: " + erro,Toast.LENGTH_LONG).show();
			}
		}
	}
}

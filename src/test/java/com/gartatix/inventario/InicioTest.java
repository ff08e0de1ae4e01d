/*
 * Robolectric tests that drive ac_inicio through its buttons, with a shadow Bluetooth adapter that
 * holds one paired device. Helpers step through the device-list round trip, drain what was written
 * to the socket and feed bytes into it. The tests then check toasts, button labels, the command
 * strings sent and how received lines ending in '#' scroll through the three text views.
 */
package com.gartatix.inventario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	private BluetoothDevice dispositivo;
	private ac_inicio activity;

	@Before
	public void arrancar() {
		// A 17-character address, which is exactly what ListaDispositivos cuts from the end of its
		// row.
		dispositivo = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		// One bonded device, so item 0 of the list is always this one.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(dispositivo));
		activity = Robolectric.setupActivity(ac_inicio.class);
	}

	// Conectar abre la lista; el dispositivo elegido vuelve a ac_inicio
	private void conectar() {
		activity.b_conectar.performClick();
		// This same intent is used to build the list and to return its result, so Robolectric
		// matches the result to ac_inicio's pending request and its request code.
		Intent abreLista = shadowOf(activity).getNextStartedActivityForResult().intent;
		ListaDispositivos lista = Robolectric.buildActivity(ListaDispositivos.class, abreLista).setup().get();
		// Runs onListItemClick, which sets the result and finishes the list.
		shadowOf(lista.getListView()).performItemClick(0);
		// onActivityResult connects synchronously, so when conectar returns, either mSocket and
		// the reader thread exist or the error toast has been shown.
		shadowOf(activity).receiveResult(abreLista, shadowOf(lista).getResultCode(), shadowOf(lista).getResultIntent());
	}

	private String enviado() throws IOException {
		// The sink keeps everything written; reading exactly available() bytes drains it, so each
		// call returns only what was sent since the previous call, or "" if nothing was sent.
		InputStream sink = shadowOf(activity.mSocket).getOutputStreamSink();
		byte[] datos = new byte[sink.available()];
		sink.read(datos);
		return new String(datos);
	}

	// Espera a que el handler trate el texto: una linea nueva en pantalla o el texto aun en sb
	private void recibir(String texto) throws Exception {
		String antes = activity.tv_pantalla1.getText().toString();
		shadowOf(activity.mSocket).getInputStreamFeeder().write(texto.getBytes());
		// Waits at most 500 × 10 ms = 5 s. It stops once the top line changes or sb ends with the
		// text, which covers a chunk with no '#'. idle() runs the handler messages posted from the
		// reader thread.
		for (int i = 0; i < 500 && activity.tv_pantalla1.getText().toString().equals(antes) && !activity.sb.toString().endsWith(texto); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void arrancaSinConexion() {
		// Before any work starts, the button reads "Iniciar" and, with no connection, only shows a
		// toast.
		assertEquals("Iniciar", activity.b_enviar.getText().toString());
		activity.b_enviar.performClick();
		assertEquals("Conecte con dispositivo previamente", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.b_hueco).performClick();
		assertEquals("Solo disponible durante trabajo", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void conectaYDesconecta() {
		conectar();
		assertTrue(activity.conexion);
		assertEquals("Desconectar", activity.b_conectar.getText().toString());
		// A second click while connected disconnects and restores the label.
		activity.b_conectar.performClick();
		assertFalse(activity.conexion);
		assertEquals("Conectar", activity.b_conectar.getText().toString());
		assertEquals("Bluetooth desconectado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void conexionFallidaMuestraError() throws Exception {
		// Robolectric da el mismo socket a todos: cerrado, connect() falla
		dispositivo.createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
		conectar();
		assertFalse(activity.conexion);
		assertEquals("Conectar", activity.b_conectar.getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
	}

	@Test
	public void trabajoEnviaCadaOrden() throws Exception {
		conectar();
		activity.findViewById(R.id.b_borrar).performClick();
		// Before "Iniciar", borrar writes nothing, so the sink is empty.
		assertEquals("", enviado());
		activity.et_empresa.setText("E1");
		activity.et_pasillo.setText("3");
		activity.et_altura_min.setText("1");
		activity.et_altura_max.setText("5");
		activity.rb_code128.setChecked(true);
		activity.et_longitud.setText("10");
		activity.et_email.setText("m@x.es");
		activity.b_enviar.performClick();
		// The fields are joined by '|'; with code 128 the code field is "code_128." followed by
		// the length. After sending, pasillo is cleared.
		assertEquals("E1|3|1|5|code_128.10|m@x.es", enviado());
		assertEquals("Finalizar", activity.b_enviar.getText().toString());
		assertEquals("", activity.et_pasillo.getText().toString());

		// While working, each of these buttons sends its command name unchanged.
		int[] botones = {R.id.b_borrar, R.id.b_hueco, R.id.b_incidencia, R.id.b_multicapa, R.id.b_nueva_multicapa, R.id.b_simple};
		String[] ordenes = {"borrar", "hueco", "incidencia", "multicapa", "nueva_multicapa", "simple"};
		for (int i = 0; i < botones.length; i++) {
			activity.findViewById(botones[i]).performClick();
			assertEquals(ordenes[i], enviado());
		}

		activity.b_enviar.performClick();
		// The second press ends the work, sends "terminar" and sets the label back.
		assertEquals("terminar", enviado());
		assertEquals("Iniciar", activity.b_enviar.getText().toString());

		activity.rb_gs1sscc.setChecked(true);
		activity.b_enviar.performClick();
		// pasillo stays empty from the earlier clear; the GS1 codes add no length.
		assertEquals("E1||1|5|code_gs1sscc|m@x.es", enviado());
		activity.b_enviar.performClick();
		assertEquals("terminar", enviado());
		activity.rb_gs1sscc0102.setChecked(true);
		activity.b_enviar.performClick();
		assertEquals("E1||1|5|code_gs1sscc0102|m@x.es", enviado());
	}

	@Test
	public void pantallaMuestraLoRecibido() throws Exception {
		conectar();
		// Lines are split on '#', and a piece split across two chunks ("tr" + "es#") is joined
		// into one line.
		recibir("uno#");
		recibir("dos#");
		recibir("tr");
		recibir("es#");
		// The newest line goes on top, and older ones move down one view each.
		assertEquals("tres", activity.tv_pantalla1.getText().toString());
		assertEquals("dos", activity.tv_pantalla2.getText().toString());
		assertEquals("uno", activity.tv_pantalla3.getText().toString());
		// Una linea vacia no se muestra ni atasca el buffer; varias lineas en un trozo se muestran todas
		recibir("#cuatro#cinco#se");
		assertEquals("cinco", activity.tv_pantalla1.getText().toString());
		assertEquals("cuatro", activity.tv_pantalla2.getText().toString());
		assertEquals("tres", activity.tv_pantalla3.getText().toString());
		// The unfinished "se" stays in sb for the next chunk.
		assertEquals("se", activity.sb.toString());
	}
}

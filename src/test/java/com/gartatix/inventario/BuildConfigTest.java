/*
 * Checks BuildConfig's access$super dispatch: the signature "hashCode.()I" runs Object's hashCode
 * on the instance, and an unknown signature throws InstantReloadException.
 */
package com.gartatix.inventario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.android.tools.ir.runtime.InstantReloadException;

import org.junit.Test;

public class BuildConfigTest {

	@Test
	public void accessSuperLlamaAlMetodoDeObject() {
		BuildConfig buildConfig = new BuildConfig();
		assertEquals(buildConfig.hashCode(), BuildConfig.access$super(buildConfig, "hashCode.()I"));
		assertThrows(InstantReloadException.class, () -> BuildConfig.access$super(buildConfig, "nada.()V"));
	}
}

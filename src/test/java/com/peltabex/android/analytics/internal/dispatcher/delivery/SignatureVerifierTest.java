/*
 * Checks SignatureVerifier against a key pair made in the test. Content signed with the private
 * key must verify once the public key is in the manifest meta-data, while a changed payload or a
 * missing key must fail. The helper plants that meta-data in Robolectric's package info before
 * building the context.
 */
package com.peltabex.android.analytics.internal.dispatcher.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.peltabex.android.PeltabexContext;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

	@Test
	public void verifiesContentSignedByTheAppsKey() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA512withRSA");
		signer.initSign(keys.getPrivate());
		// Signs with SHA512withRSA over exactly the bytes later passed to verify.
		byte[] content = "{\"campaign\":1}".getBytes("UTF-8");
		signer.update(content);
		byte[] signature = signer.sign();

		Bundle metaData = new Bundle();
		// X.509-encoded public key bytes in Base64, the form the context's meta-data constant
		// describes.
		metaData.putString(PeltabexContext.META_DATA_PUBLIC_KEY,
				Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
		SignatureVerifier verifier = new SignatureVerifier(contextWithMetaData(metaData));

		assertTrue(verifier.verify(content, signature));
		assertFalse(verifier.verify("{\"campaign\":2}".getBytes("UTF-8"), signature));
	}

	@Test
	public void failsWithoutAPublicKey() {
		SignatureVerifier verifier = new SignatureVerifier(contextWithMetaData(null));

		assertFalse(verifier.verify(new byte[] {1}, new byte[] {2}));
		// With null meta-data, getPublicKey returns null without logging, so this message is
		// expected from the verifier itself.
		assertEquals("Please check your public key.", ShadowLog.getLogsForTag("Peltabex").get(0).msg);
	}

	private static PeltabexContext contextWithMetaData(Bundle metaData) {
		Application app = RuntimeEnvironment.getApplication();
		// Writes straight into the package info that the shadow package manager returns, so
		// getApplicationInfo then sees the new meta-data.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData = metaData;
		return PeltabexContext.createContext(app);
	}
}

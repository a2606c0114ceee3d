/*
 * Checks that a byte payload matches an RSA signature made with SHA-512, using a public key taken
 * from the PeltabexContext. The constructor decodes the Base64 X.509 key through the SpongyCastle
 * provider and prepares one verifying Signer, and verify then feeds each payload through that
 * shared signer. If the key is empty or fails to parse, no signer exists and every verification
 * returns false.
 */
package com.peltabex.android.analytics.internal.dispatcher.delivery;

import android.text.TextUtils;
import android.util.Base64;

import com.peltabex.android.PeltabexContext;
import com.peltabex.android.logger.PeltabexLogger;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.spongycastle.asn1.nist.NISTObjectIdentifiers;
import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.Signer;
import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.crypto.signers.RSADigestSigner;
import org.spongycastle.jcajce.provider.asymmetric.rsa.BCRSAPublicKey;
import org.spongycastle.jce.provider.BouncyCastleProvider;

class SignatureVerifier {

    private static final String CHARSET_NAME = "UTF-8";

	private static final String CRYPTO_ALGORITHM = "RSA";

	private static final String CRYPTO_PROVIDER = "SC";

	/**
	 * Registers the SpongyCastle provider ahead of the platform providers.
     */
    static {
        // Runs once when the class loads, so the "SC" provider named in the constructor's
        // KeyFactory lookup is registered before any instance is built.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

	private PeltabexLogger mLogger;
	/**
	 * Stays null when the key is empty or setup throws; verify treats that as a failed check.
	 */
	private Signer mSigner;

	SignatureVerifier(PeltabexContext peltabex) {
		mLogger = peltabex.getLogger();
		String publicKey = peltabex.getPublicKey();
		try {
			if (!TextUtils.isEmpty(publicKey)) {
				// Retrieve RSA public key
				byte[] publicKeyBytes = Base64.decode(
						publicKey.getBytes(CHARSET_NAME), Base64.DEFAULT);
				KeyFactory keyFactory = KeyFactory.getInstance(CRYPTO_ALGORITHM,
						CRYPTO_PROVIDER);
				BCRSAPublicKey rsaPublicKey = (BCRSAPublicKey) keyFactory
						.generatePublic(new X509EncodedKeySpec(publicKeyBytes));
				// Only the modulus and exponent are carried over; the false flag marks these as
				// public, verify-only parameters.
				CipherParameters publicKeyParameters = new RSAKeyParameters(
						false, rsaPublicKey.getModulus(),
						rsaPublicKey.getPublicExponent());

				// Initialize signer with SHA-512 and RSA public key
				Signer signer =
						new RSADigestSigner(
								new SHA512Digest(),
								NISTObjectIdentifiers.id_sha512);
				signer.init(false, publicKeyParameters);
				mSigner = signer;
				mLogger.d("Peltabex", "Public key: " + rsaPublicKey);
			} else {
				mLogger.e("Peltabex",
                        "Please check your public key.");
			}
		} catch (IOException e) {
			// Each failure is only logged; construction still completes, with no signer.
			mLogger.e("Peltabex", e, "Failed to initialize " + SignatureVerifier.class.getSimpleName());
		} catch (NoSuchAlgorithmException e) {
			mLogger.e("Peltabex", e, "Failed to initialize " + SignatureVerifier.class.getSimpleName());
		} catch (NoSuchProviderException e) {
			mLogger.e("Peltabex", e, "Failed to initialize " + SignatureVerifier.class.getSimpleName());
		} catch (InvalidKeySpecException e) {
			mLogger.e("Peltabex", e, "Failed to initialize " + SignatureVerifier.class.getSimpleName());
		}
	}

	/**
	 * Synchronized because the one shared signer keeps digest state between reset, update and
	 * verifySignature, so interleaved calls would mix payloads.
	 */
	synchronized boolean verify(byte[] content, byte[] signature) {
		boolean verifySignature = false;
		if (mSigner != null) {
			// Clears any digest left over from an earlier call before the new content is hashed.
			mSigner.reset();
			mSigner.update(content, 0, content.length);
			verifySignature = mSigner.verifySignature(signature);
		}
		if (!verifySignature) {
			mLogger.e("Peltabex",
                    "Failed to verify signature. Please check your public key.");
		}
		return verifySignature;
	}
}

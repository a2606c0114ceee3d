/*
 * Stand-in for Google Play services' GCM client, which Maven Central does not serve. It talks to
 * no server: it makes a registration id for this app and its senders and keeps it in the app's
 * SharedPreferences until unregister.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	private static final String PREFERENCES = "com.google.android.gms.gcm";

	private final Context mContext;
	private final SharedPreferences mPreferences;

	private GoogleCloudMessaging(Context context) {
		mContext = context;
		mPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context.getApplicationContext());
	}

	public String register(String... senderIds) throws IOException {
		if (senderIds == null || senderIds.length == 0) {
			throw new IOException("INVALID_SENDER");
		}
		for (String senderId : senderIds) {
			if (TextUtils.isEmpty(senderId)) {
				throw new IOException("INVALID_SENDER");
			}
		}
		String senders = TextUtils.join(",", senderIds);
		String registrationId = mPreferences.getString(senders, null);
		if (registrationId == null) {
			// Unlike Play services, whose register returns an id issued by GCM's servers, this
			// stub builds the id locally from the package name and a random UUID.
			registrationId = mContext.getPackageName() + ":" + UUID.randomUUID();
			mPreferences.edit().putString(senders, registrationId).commit();
		}
		return registrationId;
	}

	public void unregister() throws IOException {
		mPreferences.edit().clear().commit();
	}
}

/*
 * Wraps the application context to give the SDK three things: the public key from the manifest
 * meta-data, a logger, and one dependency graph for the whole process. Callers build it with
 * createContext. Every instance then reads the same static graph, which is built lazily on first
 * use from the core and marketing modules.
 */
package com.peltabex.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.peltabex.android.internal.CoreModule;
import com.peltabex.android.logger.PeltabexLogger;
import com.peltabex.android.marketing.internal.MarketingModule;

import dagger.ObjectGraph;

/**
 * The SDK's view of the app: its public key, the logger and the process's object graph.
 */
public class PeltabexContext extends ContextWrapper {

	/** The app's manifest meta-data that holds its Base64 X.509 public key. */
	public static final String META_DATA_PUBLIC_KEY = "com.peltabex.public_key";

	// One graph for the process, so that every context reaches the same billboards.
	private static ObjectGraph sObjectGraph;

	private final PeltabexLogger mLogger = new PeltabexLogger();

	private PeltabexContext(Context base) {
		super(base);
	}

	public static PeltabexContext createContext(Context context) {
		// Wrapping the application context, not the caller's own, means this wrapper never holds
		// on to an Activity it was given.
		return new PeltabexContext(context.getApplicationContext());
	}

	/**
	 * @return the app's public key, or null when its manifest gives none
	 */
	public String getPublicKey() {
		try {
			Bundle metaData = getPackageManager()
					.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(META_DATA_PUBLIC_KEY);
		} catch (PackageManager.NameNotFoundException e) {
			mLogger.e("Peltabex", e, "Failed to read the public key");
			return null;
		}
	}

	public PeltabexLogger getLogger() {
		return mLogger;
	}

	public ObjectGraph getObjectGraph() {
		// Locking on the class makes the null check and the creation one step, so two threads can
		// never build two graphs with separate singletons.
		synchronized (PeltabexContext.class) {
			if (sObjectGraph == null) {
				sObjectGraph = ObjectGraph.create(new CoreModule(), new MarketingModule());
			}
			return sObjectGraph;
		}
	}
}

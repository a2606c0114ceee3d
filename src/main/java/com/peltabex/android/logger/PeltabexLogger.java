/*
 * Forwards each call straight to Android's Log under the given tag. The Throwable overload takes
 * the exception before the message, the reverse of Log.e's order.
 */
package com.peltabex.android.logger;

import android.util.Log;

/**
 * Writes the SDK's messages to {@link android.util.Log}.
 */
public class PeltabexLogger {

	public void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public void e(String tag, Throwable throwable, String msg) {
		Log.e(tag, msg, throwable);
	}
}

/*
 * Receives GCM broadcasts and passes their content extra, under the push scope, to a freshly
 * injected content factory. The factory stores it for the push billboard, whether that billboard
 * is open now or opens later.
 */
package com.peltabex.android.googlepushservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltabex.android.PeltabexContext;
import com.peltabex.android.marketing.internal.content.MarketingContentFactory;

/**
 * Takes the content of a GCM message to the push billboard.
 */
public class PeltabexGcmBroadcastReceiver extends BroadcastReceiver {

	/** The GCM message's extra that holds the content. */
	public static final String EXTRA_CONTENT = "content";

	@Override
	public void onReceive(Context context, Intent intent) {
		String content = intent.getStringExtra(EXTRA_CONTENT);
		if (content != null) {
			MarketingContentFactory factory = new MarketingContentFactory();
			// Injecting from the shared graph puts the content in the store that the push
			// billboard reads.
			PeltabexContext.createContext(context).getObjectGraph().inject(factory);
			factory.create(PeltabexGooglePushServices.PUSH_SCOPE, content);
		}
	}
}

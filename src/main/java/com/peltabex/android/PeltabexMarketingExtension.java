/*
 * Gives the app the marketing API by field-injecting it from the process-wide graph of the context
 * it is built with.
 */
package com.peltabex.android;

import com.peltabex.android.marketing.PeltabexMarketingApi;

import javax.inject.Inject;

/**
 * The app's way in to marketing: injects itself from the context's graph.
 */
public class PeltabexMarketingExtension {

	@Inject
	PeltabexMarketingApi mApi;

	public PeltabexMarketingExtension(PeltabexContext context) {
		context.getObjectGraph().inject(this);
	}

	public PeltabexMarketingApi getApi() {
		return mApi;
	}
}

package com.peltabex.android.marketing;

/**
 * Public API for the billboards of the app's own scopes.
 */
public interface PeltabexMarketingApi {

	/**
	 * @see PeltabexBillboardManager#createBillboard(String, PeltabexBillboard.Handler)
	 */
	PeltabexBillboard createBillboard(String scope, PeltabexBillboard.Handler handler)
			throws IllegalArgumentException, IllegalStateException;
}

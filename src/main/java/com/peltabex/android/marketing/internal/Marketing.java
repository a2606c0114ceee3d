/*
 * Backs the public marketing API by passing every call to the billboard manager. The app's scopes
 * therefore follow the manager's checks: a non-empty scope, a handler, and one open billboard per
 * scope.
 */
package com.peltabex.android.marketing.internal;

import com.peltabex.android.marketing.PeltabexBillboard;
import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.PeltabexMarketingApi;

/**
 * The marketing API, opening its billboards through the billboard manager.
 */
class Marketing implements PeltabexMarketingApi {

	private final PeltabexBillboardManager mBillboardManager;

	Marketing(PeltabexBillboardManager billboardManager) {
		mBillboardManager = billboardManager;
	}

	@Override
	public PeltabexBillboard createBillboard(String scope, PeltabexBillboard.Handler handler) {
		return mBillboardManager.createBillboard(scope, handler);
	}
}

package com.peltabex.android.marketing;

/**
 * Opens billboards; one at a time for each scope.
 */
public interface PeltabexBillboardManager {

	/**
	 * @throws IllegalArgumentException for an empty scope or a null handler
	 * @throws IllegalStateException while the scope already has an open billboard
	 */
	PeltabexBillboard createBillboard(String scope, PeltabexBillboard.Handler handler)
			throws IllegalArgumentException, IllegalStateException;
}

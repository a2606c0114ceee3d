package com.peltabex.android.googlepushservices;

import com.peltabex.android.PeltabexContext;
import com.peltabex.android.PeltabexException;
import com.peltabex.android.marketing.PeltabexBillboard;

/**
 * Public API for push notification registration, unregistration and push billboards.
 *
 */
public interface PeltabexPushApi {

	/**
	 * Register a device for push notification.
	 *
	 * @param listener callback listener
	 */
	void register(OnRegisterListener listener);

	/**
	 * Unregister a device from push notification.
	 *
	 * @param listener callback listener
	 */
	void unregister(OnUnregisterListener listener);

	/**
	 * Creates a billboard for push content.
	 *
	 * @param context {@link com.peltabex.android.PeltabexContext}.
	 * @param handler the billboard handler
	 * @return A reference to the created {@link com.peltabex.android.marketing.PeltabexBillboard}
	 */
	PeltabexBillboard createPushBillboard(PeltabexContext context, PeltabexBillboard.Handler handler)
			throws IllegalArgumentException, IllegalStateException;

	/**
	 * Registration callback.
	 *
	 * @see PeltabexPushApi#register(OnRegisterListener)
	 */
	interface OnRegisterListener {

		/**
		 * Called with the registration ID once the device is registered for push.
		 */
		void onSuccess(String registrationId);
		/**
		 * Called instead of onSuccess when registration fails. e holds the cause.
		 */
		void onFailure(PeltabexException e);
	}

	/**
	 * Unregistration callback.
	 *
	 * @see PeltabexPushApi#unregister(OnUnregisterListener)
	 */
	interface OnUnregisterListener {

		/**
		 * Called once the device is unregistered from push.
		 */
		void onSuccess();
		/**
		 * Called instead of onSuccess when unregistration fails.
		 */
		void onFailure(PeltabexException e);
	}
}

/*
 * Implements the push API over the GCM client. Register and unregister both go through one
 * Observable, which makes the blocking GCM call on Rx's io scheduler. It then hands the listener
 * either the result or a PeltabexException on the main thread. Push content arrives through the
 * broadcast receiver under PUSH_SCOPE, and createPushBillboard opens the billboard for that scope.
 * The manager allows one open billboard per scope, so only one push billboard can be open at a
 * time.
 */
package com.peltabex.android.googlepushservices;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.peltabex.android.PeltabexContext;
import com.peltabex.android.PeltabexException;
import com.peltabex.android.marketing.PeltabexBillboard;
import com.peltabex.android.marketing.PeltabexBillboardManager;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Push through Google Cloud Messaging. GCM's calls block, so they run off the main thread and the
 * listeners are called on the main thread.
 */
public class PeltabexGooglePushServices implements PeltabexPushApi {

	/** The billboard scope of push content. */
	static final String PUSH_SCOPE = "push";

	private final PeltabexContext mContext;
	private final String mSenderId;

	public PeltabexGooglePushServices(PeltabexContext context, String senderId) {
		mContext = context;
		mSenderId = senderId;
	}

	@Override
	public void register(final OnRegisterListener listener) {
		callGcm(true).subscribe(new Action1<String>() {
			@Override
			public void call(String registrationId) {
				listener.onSuccess(registrationId);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable e) {
				listener.onFailure((PeltabexException) e);
			}
		});
	}

	@Override
	public void unregister(final OnUnregisterListener listener) {
		callGcm(false).subscribe(new Action1<String>() {
			@Override
			public void call(String registrationId) {
				listener.onSuccess();
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable e) {
				listener.onFailure((PeltabexException) e);
			}
		});
	}

	@Override
	public PeltabexBillboard createPushBillboard(PeltabexContext context, PeltabexBillboard.Handler handler) {
		// Uses the given context's graph rather than mContext's; both reach the same process-wide
		// static graph.
		return context.getObjectGraph().get(PeltabexBillboardManager.class).createBillboard(PUSH_SCOPE, handler);
	}

	/**
	 * Registers (emitting the registration id) or unregisters on the io scheduler; a failure comes
	 * as a PeltabexException.
	 */
	private Observable<String> callGcm(final boolean register) {
		return Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				try {
					GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(mContext);
					// Stays null for unregister, so onNext still fires exactly once and each
					// listener gets exactly one success callback.
					String registrationId = null;
					if (register) {
						registrationId = gcm.register(mSenderId);
					} else {
						gcm.unregister();
					}
					subscriber.onNext(registrationId);
					subscriber.onCompleted();
				} catch (IOException e) {
					// Only IOException is converted, and the GCM error text becomes the
					// exception's message.
					subscriber.onError(new PeltabexException(e.getMessage()));
				}
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}

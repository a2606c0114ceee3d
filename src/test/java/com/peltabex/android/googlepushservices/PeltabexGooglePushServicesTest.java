/*
 * Drives the GCM wrapper against the stub client under Robolectric. Register and unregister must
 * answer on the main thread, an empty sender id must fail, and a GCM broadcast must reach the push
 * billboard. Answers are posted to the main looper from Rx's io thread, so awaitResult polls the
 * looper.
 */
package com.peltabex.android.googlepushservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltabex.android.PeltabexContext;
import com.peltabex.android.PeltabexException;
import com.peltabex.android.marketing.PeltabexBillboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeltabexGooglePushServicesTest {

	private final PeltabexContext mContext = PeltabexContext.createContext(RuntimeEnvironment.getApplication());
	/**
	 * Null means no answer yet; awaitResult clears it after each read so the next call waits for a
	 * fresh answer.
	 */
	private volatile Object mResult;

	@Test
	public void registerGivesAnIdOnTheMainThreadAndFailsWithoutSender() throws Exception {
		new PeltabexGooglePushServices(mContext, "1234567890").register(new Listener());
		assertTrue(awaitResult() instanceof String);
		// An empty sender id makes the GCM client throw IOException, which arrives as a
		// PeltabexException.
		new PeltabexGooglePushServices(mContext, "").register(new Listener());
		assertTrue(awaitResult() instanceof PeltabexException);
	}

	@Test
	public void unregisterCallsOnSuccess() throws Exception {
		new PeltabexGooglePushServices(mContext, "1234567890").unregister(new Listener());
		assertEquals("unregistered", awaitResult());
	}

	@Test
	public void gcmMessageReachesThePushBillboard() {
		PeltabexGooglePushServices push = new PeltabexGooglePushServices(mContext, "1234567890");
		PeltabexBillboard.Handler handler = new PeltabexBillboard.Handler() {
			@Override
			public void onContent(String content) {
				mResult = content;
			}
		};
		PeltabexBillboard billboard = push.createPushBillboard(mContext, handler);
		try {
			push.createPushBillboard(mContext, handler);
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			// Fails on the null handler even though the push scope is open, because the argument
			// check runs before the open-scope check.
			push.createPushBillboard(mContext, null);
			fail();
		} catch (IllegalArgumentException expected) {
		}

		new PeltabexGcmBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent("com.google.android.c2dm.intent.RECEIVE")
						.putExtra(PeltabexGcmBroadcastReceiver.EXTRA_CONTENT, "spring offer"));
		// The factory stores content through the main scheduler, so the looper must run before the
		// content reaches the handler.
		shadowOf(Looper.getMainLooper()).idle();
		billboard.destroy();
		assertEquals("spring offer", mResult);
	}

	/** Runs the main looper until a listener has answered, then clears the answer. */
	private Object awaitResult() throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, before giving up and returning null.
		for (int i = 0; i < 500 && mResult == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Object result = mResult;
		mResult = null;
		return result;
	}

	private class Listener implements PeltabexPushApi.OnRegisterListener, PeltabexPushApi.OnUnregisterListener {

		@Override
		public void onSuccess(String registrationId) {
			onAnswer(registrationId);
		}

		@Override
		public void onSuccess() {
			onAnswer("unregistered");
		}

		@Override
		public void onFailure(PeltabexException e) {
			onAnswer(e);
		}

		private void onAnswer(Object result) {
			// Fails the test if a callback runs anywhere but the main looper.
			assertSame(Looper.getMainLooper(), Looper.myLooper());
			mResult = result;
		}
	}
}

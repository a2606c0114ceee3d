/*
 * Holds at most one pending content per scope: a newer put replaces an older one that has not been
 * taken. Each put posts a ContentStoredEvent, so an open billboard takes the content at once.
 */
package com.peltabex.android.marketing.internal.content;

import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps each scope's latest content until a billboard takes it, and tells the bus when it comes.
 */
@Singleton
public class ContentStore {

	private final Map<String, String> mContents = new HashMap<String, String>();
	private final Bus mBus;

	@Inject
	public ContentStore(Bus bus) {
		mBus = bus;
	}

	public void put(String scope, String content) {
		// Stored before posting, because the subscriber reads the map during the post.
		mContents.put(scope, content);
		mBus.post(new ContentStoredEvent(scope));
	}

	/**
	 * @return the scope's content, once, or null when there is none
	 */
	public String remove(String scope) {
		return mContents.remove(scope);
	}

	/**
	 * Posted on the bus when content for a scope is stored.
	 */
	public static final class ContentStoredEvent {

		private final String mScope;

		public ContentStoredEvent(String scope) {
			mScope = scope;
		}

		public String getScope() {
			return mScope;
		}
	}
}

/*
 * Tracks one handler per open scope and hands it content from the content store. When a billboard
 * opens, it receives at once any content already stored for its scope. After that, each
 * ContentStoredEvent on the bus delivers to the open scope. Delivery removes the content from the
 * store, so each piece is handed over once, while content for a scope with no billboard waits
 * there.
 */
package com.peltabex.android.marketing.internal.billboard;

import android.text.TextUtils;

import com.peltabex.android.marketing.PeltabexBillboard;
import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.internal.content.ContentStore;
import com.peltabex.android.persistence.PeltabexDataStore;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one handler for each open scope and hands it the scope's content from the content store.
 */
class BillboardManagerImpl implements PeltabexBillboardManager {

	private final PeltabexDataStore mDataStore;
	private final ContentStore mContentStore;
	private final Map<String, PeltabexBillboard.Handler> mHandlers =
			new HashMap<String, PeltabexBillboard.Handler>();

	BillboardManagerImpl(PeltabexDataStore dataStore, ContentStore contentStore, Bus eventBus) {
		mDataStore = dataStore;
		mContentStore = contentStore;
		eventBus.register(this);
	}

	@Override
	public PeltabexBillboard createBillboard(final String scope, final PeltabexBillboard.Handler handler) {
		if (TextUtils.isEmpty(scope) || handler == null) {
			throw new IllegalArgumentException("A billboard needs a scope and a handler.");
		}
		if (mHandlers.containsKey(scope)) {
			throw new IllegalStateException("A billboard is already open for " + scope);
		}
		mHandlers.put(scope, handler);
		// Content that came before the billboard is handed over at once.
		onContentStored(new ContentStore.ContentStoredEvent(scope));
		return new PeltabexBillboard() {
			@Override
			public void destroy() {
				// Removes the entry only while the scope still maps to this same handler.
				// Destroying twice, or after the scope was reopened with another handler,
				// therefore leaves the newer billboard open.
				mHandlers.remove(scope, handler);
			}
		};
	}

	@Subscribe
	public void onContentStored(ContentStore.ContentStoredEvent event) {
		PeltabexBillboard.Handler handler = mHandlers.get(event.getScope());
		if (handler != null) {
			String content = mContentStore.remove(event.getScope());
			if (content != null) {
				handler.onContent(content);
			}
		}
	}
}

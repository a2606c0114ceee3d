/*
 * Turns incoming content into a stored entry for a scope. Create hands the content to the injected
 * main scheduler, which puts it in the shared content store, and the store's event then reaches
 * any open billboard. Create returns before the put happens, and both fields must be injected from
 * the graph before create is called.
 */
package com.peltabex.android.marketing.internal.content;

import com.peltabex.android.marketing.internal.MarketingModule;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;

/**
 * Creates marketing content for a scope. Injected by {@code MarketingContentFactory$$InjectAdapter}.
 */
public class MarketingContentFactory {

	@Inject
	ContentStore mContentStore;

	@Inject
	@Named(MarketingModule.SCHEDULER_MAIN)
	Scheduler mScheduler;

	/**
	 * Stores the content on the main scheduler, since the bus posts on the main thread only.
	 */
	public void create(final String scope, String content) {
		Observable.just(content).observeOn(mScheduler).subscribe(new Action1<String>() {
			@Override
			public void call(String content) {
				mContentStore.put(scope, content);
			}
		});
	}
}

/*
 * Dagger 1 module that binds the marketing API and a main-thread RxJava scheduler, and pulls in
 * the billboard and content modules. Because it is marked incomplete, other modules in the graph
 * may supply the dependencies it leaves unbound.
 */
package com.peltabex.android.marketing.internal;

import com.peltabex.android.PeltabexMarketingExtension;
import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.PeltabexMarketingApi;
import com.peltabex.android.marketing.internal.billboard.BillboardModule;
import com.peltabex.android.marketing.internal.content.ContentModule;
import com.peltabex.android.marketing.internal.content.MarketingContentFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

@Module(includes = {BillboardModule.class, ContentModule.class},
        complete = false,
        overrides = false,
        injects = {PeltabexMarketingExtension.class, PeltabexMarketingApi.class, PeltabexBillboardManager.class, MarketingContentFactory.class})
public class MarketingModule {
    // The @Named value on the scheduler and at every injection site that requests it; changing it
    // breaks those lookups.
    public static final String SCHEDULER_MAIN = "main";

    @Provides
    @Singleton
    PeltabexMarketingApi provideMarketingApi(final PeltabexBillboardManager billboardManager) {
        // Singleton scope means all requesters share this one Marketing instance.
        return new Marketing(billboardManager);
    }

    @Provides
    @Singleton
    @Named(SCHEDULER_MAIN)
    Scheduler provideMainScheduler() {
        // Scheduler that runs work on Android's main thread.
        return AndroidSchedulers.mainThread();
    }
}

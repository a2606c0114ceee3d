/*
 * Dagger 1 module that builds the singleton billboard manager from a data store, content store and
 * event bus bound elsewhere in the graph.
 */
package com.peltabex.android.marketing.internal.billboard;

import com.squareup.otto.Bus;
import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.internal.content.ContentStore;
import com.peltabex.android.persistence.PeltabexDataStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, library = true, injects = PeltabexBillboardManager.class)
public final class BillboardModule {
    @Provides
    @Singleton
    PeltabexBillboardManager provideBillboardManager(
            PeltabexDataStore store,
            ContentStore contentStore,
            Bus eventBus
    ) {
        // Requesters get the PeltabexBillboardManager interface, not BillboardManagerImpl.
        return new BillboardManagerImpl(store, contentStore, eventBus);
    }
}

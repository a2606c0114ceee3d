/*
 * Declares the one Bus provider, marked singleton so that everything injected from one graph posts
 * to and subscribes on the same bus.
 */
package com.peltabex.android.internal;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds what no class can bind by itself: the SDK's event bus.
 */
@Module(library = true)
public final class CoreModule {
    @Provides
    @Singleton
    Bus provideBus() {
        return new Bus();
    }
}

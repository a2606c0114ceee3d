package com.peltabex.android.marketing.internal.content;

import dagger.Module;

/**
 * Lets the graph inject the content factory; the content store is bound just in time.
 */
@Module(complete = false, library = true, injects = MarketingContentFactory.class)
public final class ContentModule {
}

/*
 * Describes ContentModule to Dagger without reflection: it contributes no bindings and only lists
 * MarketingContentFactory as a type the graph may inject.
 */
package com.peltabex.android.marketing.internal.content;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of ContentModule, written by hand; it has no {@code @Provide} methods.
 *
 * @see dagger.Module
 */
public final class ContentModule$$ModuleAdapter extends ModuleAdapter<ContentModule> {
  /**
   * A "members/" key, because the factory is field-injected, not provided.
   */
  private static final String[] INJECTS = { "members/com.peltabex.android.marketing.internal.content.MarketingContentFactory", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ContentModule$$ModuleAdapter() {
    // Not complete, because the factory's store and scheduler are bound outside this module.
    super(ContentModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, 
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ContentModule newModule() {
    return new ContentModule();
  }
}

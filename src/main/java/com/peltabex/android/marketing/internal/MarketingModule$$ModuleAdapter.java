/*
 * Registers MarketingModule's two provider methods with the Dagger 1 object graph through a
 * ModuleAdapter. The constructor hands ModuleAdapter the module's entry points, included modules
 * and flags. getBindings wraps one module instance in one binding per provider and contributes
 * each under its key string. When the graph links, attach resolves the marketing API's dependency
 * on the billboard manager, so attach must run before get, which calls back into the module.
 */
package com.peltabex.android.marketing.internal;

import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.PeltabexMarketingApi;
import com.peltabex.android.marketing.internal.billboard.BillboardModule;
import com.peltabex.android.marketing.internal.content.ContentModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * A manifest of {@code @Provide} methods for MarketingModule.
 *
 * @see dagger.Module
 * @see dagger.Provides
 */
public final class MarketingModule$$ModuleAdapter extends ModuleAdapter<MarketingModule> {
  /**
   * Keys prefixed "members/" ask for member injection of that class; the rest are plain type keys,
   * matching the injects list on MarketingModule.
   */
  private static final String[] INJECTS = { "members/com.peltabex.android.PeltabexMarketingExtension", "com.peltabex.android.marketing.PeltabexMarketingApi", "com.peltabex.android.marketing.PeltabexBillboardManager", "members/com.peltabex.android.marketing.internal.content.MarketingContentFactory", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Any graph built from this module also takes in the bindings of these two modules.
   */
  private static final Class<?>[] INCLUDES = { BillboardModule.class, ContentModule.class, };


  /** A {@dagger.Provides @Provides}-annotated method. */
  public static final class ProvideMarketingApiProvidesAdapter extends ProvidesBinding<PeltabexMarketingApi> implements Provider<PeltabexMarketingApi> {
    private final MarketingModule module;
    /**
     * Null until attach runs, so calling get before linking would fail.
     */
    private Binding<PeltabexBillboardManager> billboardManager;

    public ProvideMarketingApiProvidesAdapter(MarketingModule module) {
      // This key must match the one used in getBindings; true marks the binding as singleton, in
      // line with @Singleton on the provider method.
      super("com.peltabex.android.marketing.PeltabexMarketingApi", true, "com.peltabex.android.marketing.internal.MarketingModule", "provideMarketingApi");
      this.module = module;
      // False leaves this binding subject to Dagger's unused-binding check.
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // MarketingModule.class is named as the requiring module so a missing binding is reported
      // against it; the class loader is used to load the key's type.
      billboardManager = (Binding<PeltabexBillboardManager>) linker.requestBinding("com.peltabex.android.marketing.PeltabexBillboardManager", MarketingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph check that a billboard manager is bound; nothing
      // is member-injected, so the second set is left alone.
      getBindings.add(billboardManager);
    }

    @Override public PeltabexMarketingApi get() {
      // Resolves the billboard manager first, then passes it to the module's provider method.
      return module.provideMarketingApi(billboardManager.get());
    }
  }

  /** A {@dagger.Provides @Provides}-annotated method. */
  public static final class ProvideMainSchedulerProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final MarketingModule module;

    public ProvideMainSchedulerProvidesAdapter(MarketingModule module) {
      // The key carries the @Named qualifier, so only requests for a Scheduler named "main" reach
      // this binding.
      super("@javax.inject.Named(value=main)/rx.Scheduler", true, "com.peltabex.android.marketing.internal.MarketingModule", "provideMainScheduler");
      this.module = module;
      setLibrary(false);
    }

    /**
     * With no dependencies, attach and getDependencies are not overridden.
     */
    @Override public Scheduler get() {
      return module.provideMainScheduler();
    }
  }

  public MarketingModule$$ModuleAdapter() {
    // complete=false lets other modules in the graph supply dependencies that this module leaves
    // unbound.
    super(MarketingModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, 
        INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override
  public MarketingModule newModule() {
    return new MarketingModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MarketingModule module) {
    {
      // Both bindings share the single module instance passed in.
      ProvidesBinding<PeltabexMarketingApi> binding = new ProvideMarketingApiProvidesAdapter(module);
      map.contributeProvidesBinding("com.peltabex.android.marketing.PeltabexMarketingApi", binding);
    }
    {
      ProvidesBinding<Scheduler> binding = new ProvideMainSchedulerProvidesAdapter(module);
      map.contributeProvidesBinding("@javax.inject.Named(value=main)/rx.Scheduler", binding);
    }
  }
}

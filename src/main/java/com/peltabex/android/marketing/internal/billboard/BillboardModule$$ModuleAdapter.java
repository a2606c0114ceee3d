/*
 * Registers BillboardModule's single provider with the Dagger 1 graph. getBindings wraps the
 * module in one binding keyed by the billboard manager type. When the graph links, attach looks up
 * the data store, content store and event bus bindings, and getDependencies reports them for
 * validation. get then resolves all three and calls the module. The module is flagged library and
 * incomplete, so other modules must bind those three types.
 */
package com.peltabex.android.marketing.internal.billboard;

import com.squareup.otto.Bus;
import com.peltabex.android.marketing.PeltabexBillboardManager;
import com.peltabex.android.marketing.internal.content.ContentStore;
import com.peltabex.android.persistence.PeltabexDataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provide} methods for BillboardModule.
 *
 * @see dagger.Module
 * @see dagger.Provides
 */
public final class BillboardModule$$ModuleAdapter extends ModuleAdapter<BillboardModule> {
  /**
   * The billboard manager is the module's only declared entry point.
   */
  private static final String[] INJECTS = { "com.peltabex.android.marketing.PeltabexBillboardManager", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * No modules are included.
   */
  private static final Class<?>[] INCLUDES = {  };


  /** A {@dagger.Provides @Provides}-annotated method. */
  public static final class ProvideBillboardManagerProvidesAdapter extends ProvidesBinding<PeltabexBillboardManager> implements Provider<PeltabexBillboardManager> {
    private final BillboardModule module;
    /**
     * These three fields stay null until attach runs.
     */
    private Binding<PeltabexDataStore> dataStore;
    private Binding<ContentStore> contentStore;
    private Binding<Bus> bus;

    public ProvideBillboardManagerProvidesAdapter(BillboardModule module) {
      super("com.peltabex.android.marketing.PeltabexBillboardManager", true, "com.peltabex.android.marketing.internal.billboard.BillboardModule", "provideBillboardManager");
      this.module = module;
      // True exempts this binding from Dagger's unused-binding check, unlike the bindings in the
      // marketing module.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request names BillboardModule as the requester, so missing-binding errors point here.
      dataStore = (Binding<PeltabexDataStore>) linker.requestBinding("com.peltabex.android.persistence.PeltabexDataStore", BillboardModule.class, getClass().getClassLoader());
      contentStore = (Binding<ContentStore>) linker.requestBinding("com.peltabex.android.marketing.internal.content.ContentStore", BillboardModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BillboardModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three must be reported; otherwise the graph cannot confirm they are bound.
      getBindings.add(dataStore);
      getBindings.add(contentStore);
      getBindings.add(bus);
    }

    @Override public PeltabexBillboardManager get() {
      // Values are passed in the provider method's parameter order: data store, content store,
      // bus.
      return module.provideBillboardManager(dataStore.get(), contentStore.get(), bus.get());
    }
  }

  public BillboardModule$$ModuleAdapter() {
    // The library flag here matches library = true on the module annotation.
    super(BillboardModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, 
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public BillboardModule newModule() {
    return new BillboardModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BillboardModule module) {
    {
      ProvidesBinding<PeltabexBillboardManager> binding = new ProvideBillboardManagerProvidesAdapter(module);
      map.contributeProvidesBinding("com.peltabex.android.marketing.PeltabexBillboardManager", binding);
    }
  }
}

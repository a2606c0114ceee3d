/*
 * Lets Dagger's object graph use CoreModule without reflection. It describes the module and
 * contributes one binding, for the Bus, whose get calls provideBus on the module instance that the
 * graph passes to getBindings.
 */
package com.peltabex.android.internal;

import com.squareup.otto.Bus;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provide} methods for CoreModule, written by hand.
 *
 * @see dagger.Module
 * @see dagger.Provides
 */
public final class CoreModule$$ModuleAdapter extends ModuleAdapter<CoreModule> {
  /**
   * No injection targets, static injections or includes: the module only contributes the bus.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };


  /** A {@dagger.Provides @Provides}-annotated method. */
  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final CoreModule module;

    public ProvideBusProvidesAdapter(CoreModule module) {
      // A singleton, matching @Singleton on provideBus: every subscriber shares one bus.
      super("com.squareup.otto.Bus", true, "com.peltabex.android.internal.CoreModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideBus();
    }
  }

  public CoreModule$$ModuleAdapter() {
    // Complete means the graph expects every dependency of this module's bindings to resolve
    // inside it, and library means the graph does not report its unused bindings.
    super(CoreModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, 
        INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public CoreModule newModule() {
    return new CoreModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CoreModule module) {
    {
      ProvidesBinding<Bus> binding = new ProvideBusProvidesAdapter(module);
      map.contributeProvidesBinding("com.squareup.otto.Bus", binding);
    }
  }
}

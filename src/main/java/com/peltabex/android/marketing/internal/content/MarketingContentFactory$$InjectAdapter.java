/*
 * Fills MarketingContentFactory's two injected fields for the graph. Dagger first calls attach,
 * which looks up the bindings for the store and the named scheduler by key, and getDependencies
 * then reports them so they are linked. Finally, injectMembers copies one instance from each
 * binding into the fields.
 */
package com.peltabex.android.marketing.internal.content;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.Scheduler;

/**
 * Injects MarketingContentFactory's fields, written by hand: reflection would key the scheduler
 * by the JDK's own annotation text, which misses the one MarketingModule$$ModuleAdapter binds.
 */
public final class MarketingContentFactory$$InjectAdapter extends Binding<MarketingContentFactory>
    implements MembersInjector<MarketingContentFactory> {
  private Binding<ContentStore> contentStore;
  private Binding<Scheduler> scheduler;

  public MarketingContentFactory$$InjectAdapter() {
    // The null provides key means the graph can inject an existing factory but cannot construct
    // one. The members/ key matches the one ContentModule lists.
    super(null, "members/com.peltabex.android.marketing.internal.content.MarketingContentFactory", NOT_SINGLETON, MarketingContentFactory.class);
  }

  @Override public void attach(Linker linker) {
    contentStore = (Binding<ContentStore>) linker.requestBinding("com.peltabex.android.marketing.internal.content.ContentStore", MarketingContentFactory.class, getClass().getClassLoader());
    // Must equal the key of MarketingModule's main scheduler binding.
    scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=main)/rx.Scheduler", MarketingContentFactory.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because they feed fields, not a constructor.
    injectMembersBindings.add(contentStore);
    injectMembersBindings.add(scheduler);
  }

  @Override public void injectMembers(MarketingContentFactory object) {
    object.mContentStore = contentStore.get();
    object.mScheduler = scheduler.get();
  }
}

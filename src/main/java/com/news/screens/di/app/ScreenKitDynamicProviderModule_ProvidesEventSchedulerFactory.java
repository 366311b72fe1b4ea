/*
 * Supplies an EventScheduler by calling providesEventScheduler on a ScreenKitDynamicProviderModule
 * object held by the factory. No other dependency is resolved, so get() only forwards to that
 * module.
 */
package com.news.screens.di.app;

import com.news.screens.events.EventScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory implements Factory<EventScheduler> {
  /**
   * The module instance is fixed. Each get() calls it again, so whether the same scheduler comes
   * back depends on that module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  public static ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesEventSchedulerFactory(module);
  }

  public static EventScheduler providesEventScheduler(ScreenKitDynamicProviderModule instance) {
    // A null instance throws NullPointerException on the call itself. A null result throws with
    // this message.
    return Preconditions.checkNotNull(instance.providesEventScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventScheduler get() {
    return providesEventScheduler(module);
  }
}

/*
 * Produces a PersistedScreenPositioner for injection by calling the held module's
 * providesPersistedScreenPositioner and refusing a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  /**
   * Fixed at construction; every get call reaches this same module instance.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * Holds no cache: each call asks the module again, so any sharing of one positioner comes from
   * the module.
   */
  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException carrying the quoted message.
   */
  public static PersistedScreenPositioner providesPersistedScreenPositioner(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPersistedScreenPositioner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

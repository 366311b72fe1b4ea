/*
 * Hands out the module's PersistedScreenPositioner. It has no dependencies, so get forwards to the
 * static providesPersistedScreenPositioner, which calls the module and raises NullPointerException
 * if the module returns null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  /**
   * Each request calls the module again; sharing one positioner is up to the module method.
   */
  @Override
  public PersistedScreenPositioner get() {
    return providesPersistedScreenPositioner(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory(module);
  }

  /**
   * The non-null check is here, so direct callers and get behave alike.
   */
  public static PersistedScreenPositioner providesPersistedScreenPositioner(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.providesPersistedScreenPositioner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

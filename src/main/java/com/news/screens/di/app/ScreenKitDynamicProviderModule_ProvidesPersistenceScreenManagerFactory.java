/*
 * Supplies a PersistedScreenManager to injection sites through the module's
 * providesPersistenceScreenManager, with a null check between them.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory implements Factory<PersistedScreenManager> {
  /**
   * The only state; set by the constructor or through create and never reassigned.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenManager get() {
    return providesPersistenceScreenManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory(module);
  }

  /**
   * Usable without a factory instance; throws NullPointerException when the module returns null.
   */
  public static PersistedScreenManager providesPersistenceScreenManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPersistenceScreenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the module's PersistedScreenManager through the Factory interface, with no dependencies
 * and a null check on the module's result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory(ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenManager get() {
    // Keeps no instance between calls. Any sharing of one manager comes from the module or from
    // whatever wraps this factory.
    return providePersistedScreenManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create(ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory(module);
  }

  /**
   * A null from the module raises NullPointerException with the fixed message.
   */
  public static PersistedScreenManager providePersistedScreenManager(ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNull(instance.providePersistedScreenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

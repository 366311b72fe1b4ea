/*
 * Supplies an AppRepository by forwarding to providesAppRepository on the stored module, with a
 * null check between the module and any consumer. Construction through create or the constructor
 * only records the module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.AppRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppRepository get() {
    // No caching happens here; each get repeats the module call through the static helper.
    return providesAppRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(module);
  }

  public static AppRepository providesAppRepository(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

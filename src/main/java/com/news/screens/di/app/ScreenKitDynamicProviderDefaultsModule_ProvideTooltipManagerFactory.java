/*
 * Supplies a TooltipManager by passing an AppRepository and an SKAppConfig, both taken from
 * providers, to the module's provideTooltipManager. The constructor and create only store the
 * module and the two providers. Each get resolves both again and calls the module, and the static
 * method turns a null result into a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.tooltips.TooltipManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTooltipManagerFactory implements Factory<TooltipManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * The providers are stored unresolved, so the repository and config are not needed until the
   * first get.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideTooltipManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<AppRepository> appRepositoryProvider, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * The repository is fetched before the config; if fetching the repository throws, the config
   * provider is never called.
   */
  @Override
  public TooltipManager get() {
    return provideTooltipManager(module, appRepositoryProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTooltipManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<AppRepository> appRepositoryProvider, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTooltipManagerFactory(module, appRepositoryProvider, appConfigProvider);
  }

  /**
   * Shared by get and by direct callers, so both see the same null rule.
   */
  public static TooltipManager provideTooltipManager(ScreenKitDynamicProviderDefaultsModule instance, AppRepository appRepository, SKAppConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideTooltipManager(appRepository, appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

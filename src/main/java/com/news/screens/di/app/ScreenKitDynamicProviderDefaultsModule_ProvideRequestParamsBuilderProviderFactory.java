/*
 * Builds a RequestParamsBuilder through the module from the SKAppConfig and a ConfigProvider, both
 * taken from their providers on each get call. The value returned is the RequestParamsBuilder
 * itself, as the Factory type shows. The null check stops a missing builder from reaching callers.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.util.config.ConfigProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory implements Factory<RequestParamsBuilder> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * Supplies the ConfigProvider. On each get it is asked after the config provider, following
   * argument order.
   */
  private final Provider<ConfigProvider> configProviderProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProviderProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public RequestParamsBuilder get() {
    return provideRequestParamsBuilderProvider(module, appConfigProvider.get(), configProviderProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<ConfigProvider> configProviderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory(module, appConfigProvider, configProviderProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static RequestParamsBuilder provideRequestParamsBuilderProvider(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, ConfigProvider configProvider) {
    return Preconditions.checkNotNull(instance.provideRequestParamsBuilderProvider(appConfig, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

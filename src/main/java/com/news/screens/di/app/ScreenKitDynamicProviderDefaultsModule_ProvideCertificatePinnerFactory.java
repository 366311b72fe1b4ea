/*
 * Hands out an OkHttp CertificatePinner that the module builds from the SKAppConfig returned at
 * each get call. A null from the module becomes a NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.CertificatePinner;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Read inside get rather than in the constructor, so the config is looked up only when a pinner
   * is first requested.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(module, appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory(module, appConfigProvider);
  }

  /**
   * Static entry point for callers that already hold the module and config. It skips the provider
   * and applies the same null check as get.
   */
  public static CertificatePinner provideCertificatePinner(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig) {
    return Preconditions.checkNotNull(instance.provideCertificatePinner(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

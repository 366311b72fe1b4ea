/*
 * Supplies an OkHttp CertificatePinner by calling providesCertificatePinner on the captured module
 * and rejecting null. The pinner's contents come entirely from the module; this class only
 * forwards the call and checks the result.
 */
package com.news.screens.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.CertificatePinner;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    // Each get reaches the module again, so the pins reflect whatever the module returns at that
    // moment.
    return providesCertificatePinner(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory(module);
  }

  public static CertificatePinner providesCertificatePinner(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

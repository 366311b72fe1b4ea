/*
 * Supplies an InterstitialTrigger by taking the Application and the NKAppConfig from their
 * providers and passing both to the module's provideInterstitialTrigger. Nothing is resolved when
 * the factory is built. Each get() resolves both values again and calls the module again.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory implements Factory<InterstitialTrigger> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  // Keeps both providers unevaluated. A null provider fails only when get() is called.
  public GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InterstitialTrigger get() {
    // The Application is resolved before the config. If that first provider throws, the config is
    // never requested and the module is not called.
    return provideInterstitialTrigger(module, applicationProvider.get(), appConfigProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory(module, applicationProvider, appConfigProvider);
  }

  public static InterstitialTrigger provideInterstitialTrigger(GaldeViaDynamicProviderDefaultsModule instance, Application application, NKAppConfig appConfig) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialTrigger(application, appConfig));
  }
}

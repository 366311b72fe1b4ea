/*
 * Dagger factory for the RuntimeTypeAdapterFactory<AdUnit> that NKGsonModule builds from the app
 * config. Each get() reads the current NKAppConfig from its provider and calls the module again.
 * Every call therefore yields a new adapter factory, with the ad providers' subtypes registered
 * under the "name" key.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ads.adunits.AdUnit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  private final NKGsonModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  public NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    // The config is pulled on each call, so a provider that returns a different NKAppConfig
    // changes which ad unit subtypes the next adapter factory knows.
    return provideAdRuntimeTypeAdapterFactory(module, appConfigProvider.get());
  }

  public static NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    return new NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, appConfigProvider);
  }

  public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(NKGsonModule instance, NKAppConfig appConfig) {
    // A null from the module raises a NullPointerException. A config without an ad manager or
    // providers still passes, because the module then returns a factory with no subtypes
    // registered.
    return Preconditions.checkNotNullFromProvides(instance.provideAdRuntimeTypeAdapterFactory(appConfig));
  }
}

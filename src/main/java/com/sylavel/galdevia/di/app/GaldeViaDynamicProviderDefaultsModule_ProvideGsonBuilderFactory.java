/*
 * Supplies a GsonBuilder by passing the RuntimeTypeAdapterFactory for AdUnit, taken from its
 * provider, to the module's provideGsonBuilder. This class stores only the module and that
 * provider. Each get() asks both again and keeps no builder between calls.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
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
public final class GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // Resolved only inside get(), never at construction.
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider) {
    this.module = module;
    this.adUnitTypeAdapterFactoryProvider = adUnitTypeAdapterFactoryProvider;
  }

  @Override
  public GsonBuilder get() {
    // Each call asks the module again, so two get() calls can return different builders unless the
    // module itself hands back a shared one.
    return provideGsonBuilder(module, adUnitTypeAdapterFactoryProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitTypeAdapterFactoryProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(module, adUnitTypeAdapterFactoryProvider);
  }

  public static GsonBuilder provideGsonBuilder(GaldeViaDynamicProviderDefaultsModule instance, RuntimeTypeAdapterFactory<AdUnit> adUnitTypeAdapterFactory) {
    // A null builder from the module ends in a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder(adUnitTypeAdapterFactory));
  }
}

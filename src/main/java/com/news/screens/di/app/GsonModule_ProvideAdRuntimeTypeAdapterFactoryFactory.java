/*
 * Supplies a RuntimeTypeAdapterFactory<AdUnit> by calling provideAdRuntimeTypeAdapterFactory on a
 * GsonModule object with an AdManager. Unlike the DataModule factories, it needs the module object
 * itself, held in a field. The AdManager is fetched from its provider on every get().
 */
package com.news.screens.di.app;

import com.news.screens.ads.AdManager;
import com.news.screens.ads.adunits.AdUnit;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  /**
   * The module is fixed at construction. Every get() calls the same object, so any state inside
   * that GsonModule is shared across calls.
   */
  private final GsonModule module;

  private final Provider<AdManager> adManagerProvider;

  public GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(GsonModule module,
      Provider<AdManager> adManagerProvider) {
    this.module = module;
    this.adManagerProvider = adManagerProvider;
  }

  public static GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(GsonModule module,
      Provider<AdManager> adManagerProvider) {
    return new GsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, adManagerProvider);
  }

  public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(GsonModule instance,
      AdManager manager) {
    // A null instance throws NullPointerException at the method call, before the check runs. A
    // null result throws with this message.
    return Preconditions.checkNotNull(instance.provideAdRuntimeTypeAdapterFactory(manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    return provideAdRuntimeTypeAdapterFactory(module, adManagerProvider.get());
  }
}

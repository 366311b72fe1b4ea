/*
 * Supplies the Addition RuntimeTypeAdapterFactory, combining LinkAddition's built-in label with
 * the TypeRegistry<Addition> obtained from its provider through
 * GsonModule.provideAdditionsRuntimeTypeAdapterFactory.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Addition;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Addition>> {
  private final GsonModule module;

  /**
   * The registry is read on every get(). A registry entry using LinkAddition.TYPE replaces the
   * built-in LinkAddition class in the factory.
   */
  private final Provider<TypeRegistry<Addition>> registryProvider;

  public GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Addition>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Addition> get() {
    // No instance is kept: each call asks for the registry and builds a new factory.
    return provideAdditionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Addition>> registryProvider) {
    return new GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Callable without providers; a null from the module ends in NullPointerException with the
   * message below.
   */
  public static RuntimeTypeAdapterFactory<Addition> provideAdditionsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Addition> registry) {
    return Preconditions.checkNotNull(instance.provideAdditionsRuntimeTypeAdapterFactory(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

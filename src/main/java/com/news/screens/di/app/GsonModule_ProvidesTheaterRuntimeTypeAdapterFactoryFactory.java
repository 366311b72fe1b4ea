/*
 * Supplies the runtime type adapter factory for Theater models. get() pulls the TypeRegistry of
 * Theater types from its provider and hands it to the module through
 * providesTheaterRuntimeTypeAdapterFactory. Nothing is cached here: every get() call asks the
 * registry provider again and builds a new adapter factory.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Theater;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Theater<?, ?>>> {
  private final GsonModule module;

  private final Provider<TypeRegistry<Theater<?, ?>>> registryProvider;

  public GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Theater<?, ?>> get() {
    return providesTheaterRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Theater<?, ?>>> registryProvider) {
    return new GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Static entry point, so it can be used without building a factory. Preconditions.checkNotNull
   * turns a null from the module into a NullPointerException with the message below.
   */
  public static RuntimeTypeAdapterFactory<Theater<?, ?>> providesTheaterRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Theater<?, ?>> registry) {
    return Preconditions.checkNotNull(instance.providesTheaterRuntimeTypeAdapterFactory(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Action RuntimeTypeAdapterFactory by passing the TypeRegistry<Action> from its
 * provider to GsonModule.provideActionsRuntimeTypeAdapterFactory. The registry's entries are
 * registered into the new factory at that moment, so entries added to the registry afterwards do
 * not reach a factory already built.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Action>> {
  private final GsonModule module;

  private final Provider<TypeRegistry<Action>> registryProvider;

  public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Action> get() {
    // Each call builds a fresh factory from the registry's current entries, because the module
    // method is not scoped.
    return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException.
   */
  public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Action> registry) {
    return Preconditions.checkNotNull(instance.provideActionsRuntimeTypeAdapterFactory(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

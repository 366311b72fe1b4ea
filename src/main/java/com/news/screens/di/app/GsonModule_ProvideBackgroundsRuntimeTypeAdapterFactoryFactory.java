/*
 * Supplies the Background RuntimeTypeAdapterFactory via
 * GsonModule.provideBackgroundsRuntimeTypeAdapterFactory. That method starts from four built-in
 * background types and adds the TypeRegistry<Background> entries from this factory's provider.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Background;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Background>> {
  private final GsonModule module;

  /**
   * A registry entry that shares a label with one of the four built-ins replaces that built-in
   * class, because the merge lets the registry win.
   */
  private final Provider<TypeRegistry<Background>> registryProvider;

  public GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Background>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Background> get() {
    // Unscoped, so every call resolves the registry again and yields a separate factory instance.
    return provideBackgroundsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Background>> registryProvider) {
    return new GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static RuntimeTypeAdapterFactory<Background> provideBackgroundsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Background> registry) {
    return Preconditions.checkNotNull(instance.provideBackgroundsRuntimeTypeAdapterFactory(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

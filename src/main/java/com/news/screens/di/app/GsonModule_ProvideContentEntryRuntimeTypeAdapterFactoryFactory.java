/*
 * Supplies the ContentEntry RuntimeTypeAdapterFactory, keyed on the "type" property, by calling
 * GsonModule.provideContentEntryRuntimeTypeAdapterFactory with no arguments. The module is its
 * only state.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.ContentEntry;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<ContentEntry>> {
  private final GsonModule module;

  public GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public RuntimeTypeAdapterFactory<ContentEntry> get() {
    // Every call returns a new factory, and the module registers no ContentEntry subtypes on it.
    return provideContentEntryRuntimeTypeAdapterFactory(module);
  }

  public static GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory create(GsonModule module) {
    return new GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory(module);
  }

  /**
   * Usable without a factory instance; a null from the module throws NullPointerException.
   */
  public static RuntimeTypeAdapterFactory<ContentEntry> provideContentEntryRuntimeTypeAdapterFactory(GsonModule instance) {
    return Preconditions.checkNotNull(instance.provideContentEntryRuntimeTypeAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the WorkConstraintsProvider bound by GaldeViaDynamicProviderModule. It holds
 * only the module instance given to create. Every get() asks the module again through the static
 * method, so this factory caches nothing, and a null result is rejected.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory implements Factory<WorkConstraintsProvider> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    return provideWorkConstraintsProviderFactory(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProviderFactory(GaldeViaDynamicProviderModule instance) {
    // A null from provideWorkConstraintsProviderFactory becomes a NullPointerException here, so no
    // consumer ever receives a null constraints provider from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProviderFactory());
  }
}

/*
 * Supplies SearchRepository by passing the held GaldeViaDynamicProviderModule to the static
 * provideSearchRepository on each get. The factory keeps only the module, so every call asks it
 * again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.SearchRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideSearchRepositoryFactory(module);
  }

  public static SearchRepository provideSearchRepository(GaldeViaDynamicProviderModule instance) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository());
  }
}

/*
 * Supplies CollectionRepository: get hands the stored GaldeViaDynamicProviderModule to the static
 * provideCollectionRepository, which calls the module and null-checks the answer. The factory
 * holds only the module, so repeated get calls reach the module each time.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideCollectionRepositoryFactory(module);
  }

  public static CollectionRepository provideCollectionRepository(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides makes a null result throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionRepository());
  }
}

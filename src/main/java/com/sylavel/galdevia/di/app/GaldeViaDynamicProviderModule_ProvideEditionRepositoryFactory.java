/*
 * Supplies EditionRepository by passing the stored GaldeViaDynamicProviderModule to the static
 * provideEditionRepository on each get. The factory keeps only that module, so it holds no
 * repository between calls.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionRepository get() {
    return provideEditionRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideEditionRepositoryFactory(module);
  }

  public static EditionRepository provideEditionRepository(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides rejects a null repository from the module with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditionRepository());
  }
}

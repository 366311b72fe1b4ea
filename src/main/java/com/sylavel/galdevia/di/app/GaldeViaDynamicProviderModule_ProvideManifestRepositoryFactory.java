/*
 * Supplies ManifestRepository by routing get through the static provideManifestRepository with the
 * GaldeViaDynamicProviderModule passed to create. The factory holds only that module, so it keeps
 * no repository between calls.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory implements Factory<ManifestRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestRepository get() {
    return provideManifestRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideManifestRepositoryFactory(module);
  }

  public static ManifestRepository provideManifestRepository(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManifestRepository());
  }
}

/*
 * Dagger factory for the TTSCacheFileRepository bound by GaldeViaDynamicProviderModule. The static
 * providesTTSCacheFileRepository lets the module be called without a factory instance. get() goes
 * through it on each call, so this class keeps no repository of its own.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory implements Factory<TTSCacheFileRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TTSCacheFileRepository get() {
    return providesTTSCacheFileRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory(module);
  }

  public static TTSCacheFileRepository providesTTSCacheFileRepository(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providesTTSCacheFileRepository());
  }
}

/*
 * Supplies the FileRepository that the module binds under the media_repository name: get forwards
 * the held GaldeViaDynamicProviderModule to the static provideMediaFileRepository on every call.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.FileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileRepository get() {
    return provideMediaFileRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideMediaFileRepositoryFactory(module);
  }

  public static FileRepository provideMediaFileRepository(GaldeViaDynamicProviderModule instance) {
    // The qualifier is not visible here, but the result is still null-checked, with
    // NullPointerException thrown on null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileRepository());
  }
}

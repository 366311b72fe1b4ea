/*
 * Supplies a TTSCacheFileRepository by passing the Application from its provider to the module's
 * provideTTSCacheFileRepository. The factory stores only those two references. Each get() resolves
 * the Application and calls the module again, keeping no repository between calls.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import com.sylavel.galdevia.data.repository.repositories.TTSCacheFileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory implements Factory<TTSCacheFileRepository> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TTSCacheFileRepository get() {
    // The Application provider is asked on every call, before the module runs. If it throws, the
    // module is not reached.
    return provideTTSCacheFileRepository(module, applicationProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory(module, applicationProvider);
  }

  // Accepts an already resolved Application. A null repository from the module is turned into a
  // NullPointerException.
  public static TTSCacheFileRepository provideTTSCacheFileRepository(GaldeViaDynamicProviderDefaultsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideTTSCacheFileRepository(application));
  }
}

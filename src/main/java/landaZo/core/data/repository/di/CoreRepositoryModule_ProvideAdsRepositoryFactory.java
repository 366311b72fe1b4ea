/*
 * Builds AdsRepository values for Dagger by feeding an AdsRepositoryImpl from the held Provider
 * into CoreRepositoryModule.provideAdsRepository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AdsRepositoryImpl;
import landaZo.core.domain.repository.AdsRepository;

public final class CoreRepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final CoreRepositoryModule module;

  /**
   * Resolved inside get(), not in the constructor, so creating this factory does not construct the
   * implementation.
   */
  private final Provider<AdsRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideAdsRepositoryFactory(CoreRepositoryModule module,
      Provider<AdsRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdsRepository get() {
    return provideAdsRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideAdsRepositoryFactory create(CoreRepositoryModule module,
      Provider<AdsRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideAdsRepositoryFactory(module, providerProvider);
  }

  /**
   * Static, so callers that already hold the module and an implementation can skip the factory; a
   * null result from the module fails with NullPointerException.
   */
  public static AdsRepository provideAdsRepository(CoreRepositoryModule instance,
      AdsRepositoryImpl provider) {
    return Preconditions.checkNotNull(instance.provideAdsRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

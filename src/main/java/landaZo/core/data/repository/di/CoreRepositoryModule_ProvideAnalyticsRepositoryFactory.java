/*
 * Turns an AnalyticsRepositoryImpl into the AnalyticsRepository binding: create wraps the module
 * and a Provider, and each get() call asks the provider for an implementation and routes it
 * through provideAnalyticsRepository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.repository.AnalyticsRepositoryImpl;
import landaZo.core.domain.repository.AnalyticsRepository;

public final class CoreRepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final CoreRepositoryModule module;

  private final Provider<AnalyticsRepositoryImpl> providerProvider;

  public CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(CoreRepositoryModule module,
      Provider<AnalyticsRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Nothing is cached here, so two get() calls run the module method twice.
    return provideAnalyticsRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideAnalyticsRepositoryFactory create(CoreRepositoryModule module,
      Provider<AnalyticsRepositoryImpl> providerProvider) {
    return new CoreRepositoryModule_ProvideAnalyticsRepositoryFactory(module, providerProvider);
  }

  /**
   * Shared by get() and by direct callers that already hold a resolved implementation.
   */
  public static AnalyticsRepository provideAnalyticsRepository(CoreRepositoryModule instance,
      AnalyticsRepositoryImpl provider) {
    // Fails fast with NullPointerException and this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideAnalyticsRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

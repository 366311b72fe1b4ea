/*
 * Creates SdkAvailabilityUseCase objects for dependency injection, building a fresh one on each
 * get(). The ConfigRepository is taken from the stored provider only at that call, so the factory
 * can be built before the repository is available.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;

public final class SdkAvailabilityUseCase_Factory implements Factory<SdkAvailabilityUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SdkAvailabilityUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SdkAvailabilityUseCase get() {
    // No instance is cached here, so two calls give two separate use cases.
    return newInstance(configRepositoryProvider.get());
  }

  public static SdkAvailabilityUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SdkAvailabilityUseCase_Factory(configRepositoryProvider);
  }

  public static SdkAvailabilityUseCase newInstance(ConfigRepository configRepository) {
    return new SdkAvailabilityUseCase(configRepository);
  }
}

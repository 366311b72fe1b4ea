/*
 * Creates GetConnectNetworksUseCase objects around a ConfigRepository. The provider given to the
 * constructor is queried on each get() and the result goes to newInstance, so every call returns a
 * separate use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConfigRepository;

public final class GetConnectNetworksUseCase_Factory implements Factory<GetConnectNetworksUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetConnectNetworksUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetConnectNetworksUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor that performs no null checks on the provider.
   */
  public static GetConnectNetworksUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetConnectNetworksUseCase_Factory(configRepositoryProvider);
  }

  public static GetConnectNetworksUseCase newInstance(ConfigRepository configRepository) {
    return new GetConnectNetworksUseCase(configRepository);
  }
}

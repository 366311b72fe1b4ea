/*
 * Produces GetAdProviderTypeUseCase objects that pair an AbTestGroupsRepository with a
 * GetConfigUseCase. Both providers are fixed when the factory is built. get() requests one value
 * from each, in that order, and passes them to newInstance, so every call constructs a new use
 * case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class GetAdProviderTypeUseCase_Factory implements Factory<GetAdProviderTypeUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * Yields the config use case. This factory does not cache it, so each get() asks the provider
   * again.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetAdProviderTypeUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetAdProviderTypeUseCase get() {
    return newInstance(abTestGroupsRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetAdProviderTypeUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetAdProviderTypeUseCase_Factory(abTestGroupsRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetAdProviderTypeUseCase newInstance(
      AbTestGroupsRepository abTestGroupsRepository, GetConfigUseCase getConfigUseCase) {
    return new GetAdProviderTypeUseCase(abTestGroupsRepository, getConfigUseCase);
  }
}

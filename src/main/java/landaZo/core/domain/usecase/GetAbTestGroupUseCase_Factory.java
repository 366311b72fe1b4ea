/*
 * Builds GetAbTestGroupUseCase objects from an AbTestGroupsRepository and a GetConfigUseCase. Both
 * providers are stored at construction and queried on each get(). get() passes the two values to
 * newInstance and returns a new use case every time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class GetAbTestGroupUseCase_Factory implements Factory<GetAbTestGroupUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * This dependency is another use case, not a repository. Whether one GetConfigUseCase is shared
   * depends on how this provider is bound.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetAbTestGroupUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetAbTestGroupUseCase get() {
    // The repository is fetched first and the config use case second.
    return newInstance(abTestGroupsRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetAbTestGroupUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetAbTestGroupUseCase_Factory(abTestGroupsRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetAbTestGroupUseCase newInstance(
      AbTestGroupsRepository abTestGroupsRepository, GetConfigUseCase getConfigUseCase) {
    return new GetAbTestGroupUseCase(abTestGroupsRepository, getConfigUseCase);
  }
}

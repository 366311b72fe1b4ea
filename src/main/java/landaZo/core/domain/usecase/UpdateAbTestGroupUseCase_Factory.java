/*
 * Creates UpdateAbTestGroupUseCase objects around an AbTestGroupsRepository. get() resolves the
 * repository provider and passes the result to newInstance, so each call returns a separate use
 * case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;

public final class UpdateAbTestGroupUseCase_Factory implements Factory<UpdateAbTestGroupUseCase> {
  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  public UpdateAbTestGroupUseCase_Factory(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
  }

  @Override
  public UpdateAbTestGroupUseCase get() {
    // Nothing is cached here, so two get() calls give two use cases even if the provider returns
    // the same repository both times.
    return newInstance(abTestGroupsRepositoryProvider.get());
  }

  public static UpdateAbTestGroupUseCase_Factory create(
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider) {
    return new UpdateAbTestGroupUseCase_Factory(abTestGroupsRepositoryProvider);
  }

  public static UpdateAbTestGroupUseCase newInstance(AbTestGroupsRepository abTestGroupsRepository) {
    return new UpdateAbTestGroupUseCase(abTestGroupsRepository);
  }
}

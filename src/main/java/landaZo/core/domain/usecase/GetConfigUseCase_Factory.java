/*
 * Supplies GetConfigUseCase objects assembled from five dependencies: the authorization, config,
 * ads and A/B test group repositories plus a GetUserUseCase. The providers are captured once in
 * the constructor. Every get() queries all five in declaration order and hands the values to
 * newInstance, which runs the constructor with the same argument order. Nothing is cached here, so
 * each get() yields a new GetConfigUseCase.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AbTestGroupsRepository;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.ConfigRepository;

public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider;

  /**
   * The only dependency here that is a use case rather than a repository; its provider is queried
   * last in get().
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public GetConfigUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // Java evaluates these five get() calls left to right. If, for example, the ads provider
    // throws, the A/B test and user providers are never queried and no use case is built.
    return newInstance(authorizationRepositoryProvider.get(), configRepositoryProvider.get(), adsRepositoryProvider.get(), abTestGroupsRepositoryProvider.get(), getUserUseCaseProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AbTestGroupsRepository> abTestGroupsRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new GetConfigUseCase_Factory(authorizationRepositoryProvider, configRepositoryProvider, adsRepositoryProvider, abTestGroupsRepositoryProvider, getUserUseCaseProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the use case without providers; get()
   * also goes through here.
   */
  public static GetConfigUseCase newInstance(AuthorizationRepository authorizationRepository,
      ConfigRepository configRepository, AdsRepository adsRepository,
      AbTestGroupsRepository abTestGroupsRepository, GetUserUseCase getUserUseCase) {
    return new GetConfigUseCase(authorizationRepository, configRepository, adsRepository, abTestGroupsRepository, getUserUseCase);
  }
}

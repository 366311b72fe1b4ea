/*
 * Builds LogoutUseCase for Dagger from an AuthorizationRepository and a
 * ResetLocalSessionDataUseCase. get() resolves both providers and newInstance passes them to the
 * constructor in that order.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AuthorizationRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * When this provider is backed by ResetLocalSessionDataUseCase_Factory, resolving it also pulls
   * the four dependencies that factory needs.
   */
  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  public LogoutUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The authorization repository is obtained first. The same AuthorizationRepository type also
    // feeds the reset use case, so both may receive one shared instance if that binding is scoped.
    return newInstance(authorizationRepositoryProvider.get(), resetLocalSessionDataUseCaseProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    return new LogoutUseCase_Factory(authorizationRepositoryProvider, resetLocalSessionDataUseCaseProvider);
  }

  public static LogoutUseCase newInstance(AuthorizationRepository authorizationRepository,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase) {
    return new LogoutUseCase(authorizationRepository, resetLocalSessionDataUseCase);
  }
}

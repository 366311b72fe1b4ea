/*
 * Produces RefreshUserTokenUseCase for Dagger from a UserRepository and an
 * AuthorizationRepository. Both providers are resolved on each get() and passed to the
 * two-argument constructor through newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class RefreshUserTokenUseCase_Factory implements Factory<RefreshUserTokenUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * The parameter order is user repository first, then authorization. LogoutUseCase_Factory takes
   * its authorization repository first instead, which matters when wiring these factories by hand.
   */
  public RefreshUserTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RefreshUserTokenUseCase get() {
    // A new use case is returned on each call, even when the repositories behind it are shared.
    return newInstance(userRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static RefreshUserTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RefreshUserTokenUseCase_Factory(userRepositoryProvider, authorizationRepositoryProvider);
  }

  public static RefreshUserTokenUseCase newInstance(UserRepository userRepository,
      AuthorizationRepository authorizationRepository) {
    return new RefreshUserTokenUseCase(userRepository, authorizationRepository);
  }
}

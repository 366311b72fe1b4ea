/*
 * Creates CompleteSSOUseCase objects from an AuthorizationRepository and a UserRepository. Both
 * come from providers held since construction. get() asks each provider for a value and passes the
 * pair to newInstance, so each call returns a new use case built from whatever the providers yield
 * at that moment.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class CompleteSSOUseCase_Factory implements Factory<CompleteSSOUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CompleteSSOUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CompleteSSOUseCase get() {
    // Java evaluates arguments left to right, so the authorization repository is fetched before
    // the user repository.
    return newInstance(authorizationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CompleteSSOUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CompleteSSOUseCase_Factory(authorizationRepositoryProvider, userRepositoryProvider);
  }

  public static CompleteSSOUseCase newInstance(
      AuthorizationRepository authorizationRepository, UserRepository userRepository) {
    return new CompleteSSOUseCase(authorizationRepository, userRepository);
  }
}

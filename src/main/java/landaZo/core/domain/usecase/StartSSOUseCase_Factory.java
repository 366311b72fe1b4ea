/*
 * Supplies StartSSOUseCase objects that combine an AuthorizationRepository, a UserRepository, a
 * SharedPreferencesProvider and a GetUserUseCase. Construction and create() only keep the four
 * providers. get() resolves each one and passes them to newInstance in constructor order, giving a
 * fresh use case per call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class StartSSOUseCase_Factory implements Factory<StartSSOUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This field holds a provider of SharedPreferencesProvider, so calling get() on it yields the
   * SharedPreferencesProvider itself, not a preferences object.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public StartSSOUseCase_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public StartSSOUseCase get() {
    // Evaluated left to right: authorization, user, preferences, get-user. If one provider throws,
    // the later ones are never asked.
    return newInstance(authorizationRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesProvider.get(), getUserUseCaseProvider.get());
  }

  public static StartSSOUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new StartSSOUseCase_Factory(authorizationRepositoryProvider, userRepositoryProvider, sharedPreferencesProvider, getUserUseCaseProvider);
  }

  /**
   * Its third parameter is the resolved SharedPreferencesProvider, which shares its name with the
   * factory field but not its type.
   */
  public static StartSSOUseCase newInstance(
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      SharedPreferencesProvider sharedPreferencesProvider, GetUserUseCase getUserUseCase) {
    return new StartSSOUseCase(authorizationRepository, userRepository, sharedPreferencesProvider, getUserUseCase);
  }
}

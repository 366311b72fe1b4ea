/*
 * Supplies ErrorEventCreator objects to the Dagger graph by keeping three providers. Each get()
 * pulls a SharedPreferencesProvider, a UserRepository and a GetUserIdUseCase from them and passes
 * them to newInstance, which calls the constructor. No instance is cached, so every get() yields a
 * new ErrorEventCreator.
 */
package landaZo.core.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.domain.usecase.GetUserIdUseCase;

public final class ErrorEventCreator_Factory implements Factory<ErrorEventCreator> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  public ErrorEventCreator_Factory(Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
  }

  @Override
  public ErrorEventCreator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // preferences, user repository, user-id use case. If one provider throws, the later ones are
    // never called and nothing is constructed.
    return newInstance(sharedPreferencesProvider.get(), userRepositoryProvider.get(), getUserIdUseCaseProvider.get());
  }

  public static ErrorEventCreator_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider) {
    return new ErrorEventCreator_Factory(sharedPreferencesProvider, userRepositoryProvider, getUserIdUseCaseProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this to build the object without any
   * providers.
   */
  public static ErrorEventCreator newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      UserRepository userRepository, GetUserIdUseCase getUserIdUseCase) {
    return new ErrorEventCreator(sharedPreferencesProvider, userRepository, getUserIdUseCase);
  }
}

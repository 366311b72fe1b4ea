/*
 * Creates ResetLocalSessionDataUseCase for Dagger from four dependencies: a
 * SharedPreferencesProvider, an AuthorizationRepository, a UserRepository and an AdsRepository.
 * get() resolves the four providers in that order, and newInstance passes the results by position
 * to the constructor. LogoutUseCase_Factory in turn depends on the ResetLocalSessionDataUseCase
 * type.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.UserRepository;

public final class ResetLocalSessionDataUseCase_Factory implements Factory<ResetLocalSessionDataUseCase> {
  /**
   * This is a javax.inject Provider whose value is a SharedPreferencesProvider. The field name
   * leaves out the outer Provider, so a get() call is still needed to reach the preferences
   * object.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public ResetLocalSessionDataUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public ResetLocalSessionDataUseCase get() {
    // All four providers are resolved on every call. If one throws, the ones after it are skipped
    // because arguments are evaluated left to right, and no use case is created.
    return newInstance(sharedPreferencesProvider.get(), authorizationRepositoryProvider.get(), userRepositoryProvider.get(), adsRepositoryProvider.get());
  }

  public static ResetLocalSessionDataUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new ResetLocalSessionDataUseCase_Factory(sharedPreferencesProvider, authorizationRepositoryProvider, userRepositoryProvider, adsRepositoryProvider);
  }

  /**
   * The four parameters all have different types, so a mismatched order fails at compile time
   * rather than wiring the wrong object.
   */
  public static ResetLocalSessionDataUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      AdsRepository adsRepository) {
    return new ResetLocalSessionDataUseCase(sharedPreferencesProvider, authorizationRepository, userRepository, adsRepository);
  }
}

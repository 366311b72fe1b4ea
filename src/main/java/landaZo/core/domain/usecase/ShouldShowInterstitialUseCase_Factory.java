/*
 * Builds ShouldShowInterstitialUseCase from a GetConfigUseCase, a UserRepository and an
 * AdsRepository. The three providers are stored at construction and only read in get(), which
 * resolves them in that order and passes the results to newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.UserRepository;

public final class ShouldShowInterstitialUseCase_Factory implements Factory<ShouldShowInterstitialUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public ShouldShowInterstitialUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public ShouldShowInterstitialUseCase get() {
    // Arguments are evaluated config first, then user, then ads; an exception from one provider
    // stops the rest and no use case is returned.
    return newInstance(getConfigUseCaseProvider.get(), userRepositoryProvider.get(), adsRepositoryProvider.get());
  }

  public static ShouldShowInterstitialUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new ShouldShowInterstitialUseCase_Factory(getConfigUseCaseProvider, userRepositoryProvider, adsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; it calls the constructor
   * with them unchanged.
   */
  public static ShouldShowInterstitialUseCase newInstance(
      GetConfigUseCase getConfigUseCase, UserRepository userRepository,
      AdsRepository adsRepository) {
    return new ShouldShowInterstitialUseCase(getConfigUseCase, userRepository, adsRepository);
  }
}

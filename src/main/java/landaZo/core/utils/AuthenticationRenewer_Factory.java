/*
 * Builds an AuthenticationRenewer for Dagger from five dependencies. Each dependency is held as a
 * javax.inject Provider and resolved only when get() runs. Each get() call asks every provider
 * once and constructs a new AuthenticationRenewer, and the factory keeps no built instance. The
 * static create and newInstance methods let component code build the factory or the object
 * directly. newInstance is the one place the constructor is called.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase;

public final class AuthenticationRenewer_Factory implements Factory<AuthenticationRenewer> {
  /**
   * Providers are stored rather than resolved values, so nothing is created at construction and
   * each get() receives whatever instance each provider returns at that moment.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCase;

  private final Provider<UserRepository> userRepository;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<LandaZoSdkManager> landaZoSdkManager;

  public AuthenticationRenewer_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCase,
      Provider<UserRepository> userRepository, Provider<ConfigRepository> configRepository,
      Provider<LandaZoSdkManager> landaZoSdkManager) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resetLocalSessionDataUseCase = resetLocalSessionDataUseCase;
    this.userRepository = userRepository;
    this.configRepository = configRepository;
    this.landaZoSdkManager = landaZoSdkManager;
  }

  @Override
  public AuthenticationRenewer get() {
    // Providers are resolved left to right in constructor parameter order; if any of them throws,
    // no AuthenticationRenewer is built and the exception leaves get().
    return newInstance(sharedPreferencesProvider.get(), resetLocalSessionDataUseCase.get(), userRepository.get(), configRepository.get(), landaZoSdkManager.get());
  }

  public static AuthenticationRenewer_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCase,
      Provider<UserRepository> userRepository, Provider<ConfigRepository> configRepository,
      Provider<LandaZoSdkManager> landaZoSdkManager) {
    return new AuthenticationRenewer_Factory(sharedPreferencesProvider, resetLocalSessionDataUseCase, userRepository, configRepository, landaZoSdkManager);
  }

  public static AuthenticationRenewer newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase, UserRepository userRepository,
      ConfigRepository configRepository, LandaZoSdkManager landaZoSdkManager) {
    return new AuthenticationRenewer(sharedPreferencesProvider, resetLocalSessionDataUseCase, userRepository, configRepository, landaZoSdkManager);
  }
}

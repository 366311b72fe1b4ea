/*
 * Supplies LoginPromptUseCase to Dagger with its single LandaZoSdkManager dependency, which is
 * taken from the stored provider and handed to the constructor through newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * A new use case wraps whatever LandaZoSdkManager instance the provider returns on each get().
 */
public final class LoginPromptUseCase_Factory implements Factory<LoginPromptUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public LoginPromptUseCase_Factory(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public LoginPromptUseCase get() {
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static LoginPromptUseCase_Factory create(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new LoginPromptUseCase_Factory(landaZoSdkManagerProvider);
  }

  /**
   * Skips the provider entirely, so code that already holds a LandaZoSdkManager can build the use
   * case directly. No null check is made on the argument.
   */
  public static LoginPromptUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    return new LoginPromptUseCase(landaZoSdkManager);
  }
}

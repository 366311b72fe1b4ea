/*
 * Supplies ButtonOnlyModeUseCase instances to the Dagger graph, each one wrapping a
 * LandaZoSdkManager.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Creates a new ButtonOnlyModeUseCase on every get(), using whatever LandaZoSdkManager the provider
 * returns at that moment.
 */
public final class ButtonOnlyModeUseCase_Factory implements Factory<ButtonOnlyModeUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  /**
   * The provider is stored but not called, so no LandaZoSdkManager is requested until the first
   * get().
   */
  public ButtonOnlyModeUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public ButtonOnlyModeUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks.
   */
  public static ButtonOnlyModeUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new ButtonOnlyModeUseCase_Factory(sdkManagerProvider);
  }

  /**
   * Builds the use case without any provider, for callers that already hold the manager.
   */
  public static ButtonOnlyModeUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new ButtonOnlyModeUseCase(sdkManager);
  }
}

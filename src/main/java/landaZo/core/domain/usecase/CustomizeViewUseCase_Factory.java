/*
 * Supplies CustomizeViewUseCase instances to the Dagger graph, each one wrapping a
 * LandaZoSdkManager.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Holds no state beyond the provider; get() creates a new CustomizeViewUseCase from the current
 * LandaZoSdkManager on each call.
 */
public final class CustomizeViewUseCase_Factory implements Factory<CustomizeViewUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  /**
   * Stores the provider without calling it, so building this factory does not request a
   * LandaZoSdkManager.
   */
  public CustomizeViewUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public CustomizeViewUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static CustomizeViewUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new CustomizeViewUseCase_Factory(sdkManagerProvider);
  }

  /**
   * Bypasses the provider entirely. get() delegates here after fetching the manager, so both paths
   * run the same constructor.
   */
  public static CustomizeViewUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new CustomizeViewUseCase(sdkManager);
  }
}

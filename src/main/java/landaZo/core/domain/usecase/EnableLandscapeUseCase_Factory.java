package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Holds only a provider. The LandaZoSdkManager is fetched each time get() runs, and a new
 * EnableLandscapeUseCase is returned every time.
 */
public final class EnableLandscapeUseCase_Factory implements Factory<EnableLandscapeUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public EnableLandscapeUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public EnableLandscapeUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static EnableLandscapeUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new EnableLandscapeUseCase_Factory(sdkManagerProvider);
  }

  /**
   * For callers that already have a manager.
   */
  public static EnableLandscapeUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new EnableLandscapeUseCase(sdkManager);
  }
}

package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Wraps a LandaZoSdkManager provider. Every get() builds a separate TrackEventDelegateUseCase, so
 * holders of different instances share only what that provider hands out.
 */
public final class TrackEventDelegateUseCase_Factory implements Factory<TrackEventDelegateUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public TrackEventDelegateUseCase_Factory(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public TrackEventDelegateUseCase get() {
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static TrackEventDelegateUseCase_Factory create(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new TrackEventDelegateUseCase_Factory(landaZoSdkManagerProvider);
  }

  public static TrackEventDelegateUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    return new TrackEventDelegateUseCase(landaZoSdkManager);
  }
}

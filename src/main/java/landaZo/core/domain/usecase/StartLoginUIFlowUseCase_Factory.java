package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Needs both GetConfigUseCase and LandaZoSdkManager. get() fetches the config use case first, then
 * the manager, and returns a new StartLoginUIFlowUseCase each time. A null provider fails only
 * when get() runs.
 */
public final class StartLoginUIFlowUseCase_Factory implements Factory<StartLoginUIFlowUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public StartLoginUIFlowUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public StartLoginUIFlowUseCase get() {
    return newInstance(getConfigUseCaseProvider.get(), landaZoSdkManagerProvider.get());
  }

  public static StartLoginUIFlowUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new StartLoginUIFlowUseCase_Factory(getConfigUseCaseProvider, landaZoSdkManagerProvider);
  }

  public static StartLoginUIFlowUseCase newInstance(GetConfigUseCase getConfigUseCase,
      LandaZoSdkManager landaZoSdkManager) {
    return new StartLoginUIFlowUseCase(getConfigUseCase, landaZoSdkManager);
  }
}

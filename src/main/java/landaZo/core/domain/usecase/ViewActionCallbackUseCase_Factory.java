package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Each get() pulls a LandaZoSdkManager from its provider and wraps it in a new
 * ViewActionCallbackUseCase. create() and the constructor only store the provider.
 */
public final class ViewActionCallbackUseCase_Factory implements Factory<ViewActionCallbackUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public ViewActionCallbackUseCase_Factory(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public ViewActionCallbackUseCase get() {
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static ViewActionCallbackUseCase_Factory create(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new ViewActionCallbackUseCase_Factory(landaZoSdkManagerProvider);
  }

  public static ViewActionCallbackUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    return new ViewActionCallbackUseCase(landaZoSdkManager);
  }
}

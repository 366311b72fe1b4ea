/*
 * Produces GetGiphyProviderUseCase objects from a GetConfigUseCase and a LandaZoSdkManager. get()
 * fetches the config use case first and the SDK manager second from the providers stored at
 * construction. It then passes both to newInstance, so every call constructs a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class GetGiphyProviderUseCase_Factory implements Factory<GetGiphyProviderUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public GetGiphyProviderUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public GetGiphyProviderUseCase get() {
    return newInstance(getConfigUseCaseProvider.get(), sdkManagerProvider.get());
  }

  public static GetGiphyProviderUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new GetGiphyProviderUseCase_Factory(getConfigUseCaseProvider, sdkManagerProvider);
  }

  /**
   * Direct constructor route for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static GetGiphyProviderUseCase newInstance(GetConfigUseCase getConfigUseCase,
      LandaZoSdkManager sdkManager) {
    return new GetGiphyProviderUseCase(getConfigUseCase, sdkManager);
  }
}

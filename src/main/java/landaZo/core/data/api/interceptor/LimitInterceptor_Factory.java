/*
 * Supplies LimitInterceptor instances for Dagger, each built around an SdkAvailabilityUseCase
 * taken from the injected provider.
 */
package landaZo.core.data.api.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.SdkAvailabilityUseCase;

public final class LimitInterceptor_Factory implements Factory<LimitInterceptor> {
  private final Provider<SdkAvailabilityUseCase> sdkAvailabilityUseCaseProvider;

  public LimitInterceptor_Factory(Provider<SdkAvailabilityUseCase> sdkAvailabilityUseCaseProvider) {
    this.sdkAvailabilityUseCaseProvider = sdkAvailabilityUseCaseProvider;
  }

  public static LimitInterceptor_Factory create(
      Provider<SdkAvailabilityUseCase> sdkAvailabilityUseCaseProvider) {
    return new LimitInterceptor_Factory(sdkAvailabilityUseCaseProvider);
  }

  public static LimitInterceptor newInstance(SdkAvailabilityUseCase sdkAvailabilityUseCase) {
    return new LimitInterceptor(sdkAvailabilityUseCase);
  }

  @Override
  public LimitInterceptor get() {
    // Nothing is cached here. Every get() fetches the use case from its provider and constructs a
    // fresh interceptor, so any single-instance behaviour must come from outside this class.
    return newInstance(sdkAvailabilityUseCaseProvider.get());
  }
}

/*
 * Builds a RealtimeDataService for Dagger from a RealtimeUseCase and a SharedPreferencesProvider,
 * both held as Providers until get() runs.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.usecase.RealtimeUseCase;

public final class RealtimeDataService_Factory implements Factory<RealtimeDataService> {
  private final Provider<RealtimeUseCase> realtimeUseCase;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public RealtimeDataService_Factory(Provider<RealtimeUseCase> realtimeUseCase,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.realtimeUseCase = realtimeUseCase;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RealtimeDataService get() {
    // Both providers are resolved on each call, use case first, matching the constructor's
    // parameter order, and a new service is returned each time.
    return newInstance(realtimeUseCase.get(), sharedPreferencesProvider.get());
  }

  public static RealtimeDataService_Factory create(Provider<RealtimeUseCase> realtimeUseCase,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new RealtimeDataService_Factory(realtimeUseCase, sharedPreferencesProvider);
  }

  /**
   * Static path that skips the providers, so code that already holds both dependencies can build
   * the service directly.
   */
  public static RealtimeDataService newInstance(RealtimeUseCase realtimeUseCase,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new RealtimeDataService(realtimeUseCase, sharedPreferencesProvider);
  }
}

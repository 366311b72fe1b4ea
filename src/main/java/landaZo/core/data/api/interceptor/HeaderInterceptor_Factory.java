/*
 * Supplies HeaderInterceptor instances for Dagger, taking a SharedPreferencesProvider and a
 * ResourceProvider from their providers each time one is requested.
 */
package landaZo.core.data.api.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HeaderInterceptor_Factory(Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  public static HeaderInterceptor_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HeaderInterceptor_Factory(sharedPreferencesProvider, resourceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the interceptor without
   * creating a factory instance first.
   */
  public static HeaderInterceptor newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      ResourceProvider resourceProvider) {
    return new HeaderInterceptor(sharedPreferencesProvider, resourceProvider);
  }

  @Override
  public HeaderInterceptor get() {
    // Both providers are asked again on every get(), and a new interceptor is returned each time.
    // Whether instances share preferences or resources depends on how those providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get());
  }
}

/*
 * Wraps a Provider of AnalyticsService so that an injector can obtain
 * AnalyticsRemoteDataSourceImpl objects; get() resolves the service at call time and delegates
 * construction to the static newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AnalyticsService;

public final class AnalyticsRemoteDataSourceImpl_Factory implements Factory<AnalyticsRemoteDataSourceImpl> {
  private final Provider<AnalyticsService> serviceProvider;

  public AnalyticsRemoteDataSourceImpl_Factory(Provider<AnalyticsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalyticsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AnalyticsRemoteDataSourceImpl_Factory create(
      Provider<AnalyticsService> serviceProvider) {
    return new AnalyticsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static, so get() and callers that already hold a service use the same construction path.
   */
  public static AnalyticsRemoteDataSourceImpl newInstance(AnalyticsService service) {
    return new AnalyticsRemoteDataSourceImpl(service);
  }
}

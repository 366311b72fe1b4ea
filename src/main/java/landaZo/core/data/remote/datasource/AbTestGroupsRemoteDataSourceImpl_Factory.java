/*
 * Builds AbTestGroupsRemoteDataSourceImpl objects for injection: get() asks the held AdService
 * provider for a service and passes it to newInstance, which calls the constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AbTestGroupsRemoteDataSourceImpl_Factory implements Factory<AbTestGroupsRemoteDataSourceImpl> {
  /**
   * Read on every get(), so which service is used depends on how that provider is scoped.
   */
  private final Provider<AdService> serviceProvider;

  public AbTestGroupsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AbTestGroupsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AbTestGroupsRemoteDataSourceImpl_Factory create(
      Provider<AdService> serviceProvider) {
    return new AbTestGroupsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static, so a caller that already holds a service can build the object without a provider.
   */
  public static AbTestGroupsRemoteDataSourceImpl newInstance(AdService service) {
    return new AbTestGroupsRemoteDataSourceImpl(service);
  }
}

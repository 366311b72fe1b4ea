/*
 * Supplies AdsRemoteDataSourceImpl through the Dagger Factory interface: create stores an
 * AdService provider, and each get() pulls one service from it and hands it to newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AdsRemoteDataSourceImpl_Factory implements Factory<AdsRemoteDataSourceImpl> {
  private final Provider<AdService> serviceProvider;

  public AdsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdsRemoteDataSourceImpl get() {
    // Every call constructs a new object because nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static AdsRemoteDataSourceImpl_Factory create(Provider<AdService> serviceProvider) {
    return new AdsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AdsRemoteDataSourceImpl newInstance(AdService service) {
    return new AdsRemoteDataSourceImpl(service);
  }
}

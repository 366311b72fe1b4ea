/*
 * Creates ConfigRemoteDataSourceImpl objects backed by an AuthorizationService; the held provider
 * is read on every get(), and the service it returns goes straight into newInstance and the
 * constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class ConfigRemoteDataSourceImpl_Factory implements Factory<ConfigRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public ConfigRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfigRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ConfigRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new ConfigRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Both get() and outside callers construct through this method, so a change to the constructor's
   * parameters must be matched here.
   */
  public static ConfigRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new ConfigRemoteDataSourceImpl(service);
  }
}

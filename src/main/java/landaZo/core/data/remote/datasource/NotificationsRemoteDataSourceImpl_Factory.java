/*
 * Builds NotificationsRemoteDataSourceImpl objects from a NotificationsService provider; create
 * and the constructor just keep the provider, while get() resolves it and calls newInstance, where
 * the constructor runs.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.NotificationsService;

public final class NotificationsRemoteDataSourceImpl_Factory implements Factory<NotificationsRemoteDataSourceImpl> {
  private final Provider<NotificationsService> serviceProvider;

  public NotificationsRemoteDataSourceImpl_Factory(Provider<NotificationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationsRemoteDataSourceImpl get() {
    // Nothing is cached here, so two calls give two distinct data source objects.
    return newInstance(serviceProvider.get());
  }

  public static NotificationsRemoteDataSourceImpl_Factory create(
      Provider<NotificationsService> serviceProvider) {
    return new NotificationsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static, so it also works for a caller that already holds a service.
   */
  public static NotificationsRemoteDataSourceImpl newInstance(NotificationsService service) {
    return new NotificationsRemoteDataSourceImpl(service);
  }
}

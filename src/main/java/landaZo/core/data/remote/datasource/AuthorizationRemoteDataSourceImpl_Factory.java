/*
 * Produces AuthorizationRemoteDataSourceImpl objects for the injection graph; the factory keeps
 * only an AuthorizationService provider, resolves it anew inside each get(), and then runs the
 * constructor through newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class AuthorizationRemoteDataSourceImpl_Factory implements Factory<AuthorizationRemoteDataSourceImpl> {
  /**
   * The constructor does not call this provider, so no service is needed until the first get().
   */
  private final Provider<AuthorizationService> serviceProvider;

  public AuthorizationRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthorizationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthorizationRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new AuthorizationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AuthorizationRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new AuthorizationRemoteDataSourceImpl(service);
  }
}

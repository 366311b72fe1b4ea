/*
 * Creates UserRemoteDataSourceImpl objects that receive an AuthorizationService; each get()
 * resolves the held provider and hands the result to newInstance, which calls the constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AuthorizationService;

public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public UserRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // The provider is read here rather than in the constructor, so every call brings a new data
    // source object and whatever service the provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new UserRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static UserRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new UserRemoteDataSourceImpl(service);
  }
}

/*
 * Gives the injector ProfileRemoteDataSourceImpl objects: get() pulls a ProfileService from the
 * held provider and forwards it to the static newInstance, which invokes the constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.ProfileService;

public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private final Provider<ProfileService> serviceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProfileRemoteDataSourceImpl_Factory create(
      Provider<ProfileService> serviceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Works without a provider, for example when a caller already holds a ProfileService instance.
   */
  public static ProfileRemoteDataSourceImpl newInstance(ProfileService service) {
    return new ProfileRemoteDataSourceImpl(service);
  }
}

/*
 * Turns a CommentService provider into CommentRemoteDataSourceImpl objects: create and the
 * constructor only store the provider, and get() fetches a service and passes it to newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.CommentService;

public final class CommentRemoteDataSourceImpl_Factory implements Factory<CommentRemoteDataSourceImpl> {
  private final Provider<CommentService> serviceProvider;

  public CommentRemoteDataSourceImpl_Factory(Provider<CommentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentRemoteDataSourceImpl get() {
    // Each call yields a separate data source object, even when the provider returns the same
    // service.
    return newInstance(serviceProvider.get());
  }

  public static CommentRemoteDataSourceImpl_Factory create(
      Provider<CommentService> serviceProvider) {
    return new CommentRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static CommentRemoteDataSourceImpl newInstance(CommentService service) {
    return new CommentRemoteDataSourceImpl(service);
  }
}

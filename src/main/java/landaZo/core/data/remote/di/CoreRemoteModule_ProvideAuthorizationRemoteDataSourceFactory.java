/*
 * Supplies AuthorizationRemoteDataSource by delegating to the module's
 * provideAuthorizationRemoteDataSource method. get() takes an AuthorizationRemoteDataSourceImpl
 * from the held provider and passes it, with the stored module, to the static helper, which
 * returns whatever the module yields once it passes a null check.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;

public final class CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory implements Factory<AuthorizationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AuthorizationRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AuthorizationRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AuthorizationRemoteDataSource get() {
    return provideAuthorizationRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<AuthorizationRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(module, dataSourceProvider);
  }

  /**
   * Static, so an injector holding the module and an implementation can call it without a factory
   * instance.
   */
  public static AuthorizationRemoteDataSource provideAuthorizationRemoteDataSource(
      CoreRemoteModule instance, AuthorizationRemoteDataSourceImpl dataSource) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorizationRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

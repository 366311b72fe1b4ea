/*
 * Binds ConfigDataSourceContract.Remote to the value returned by the module's
 * provideConfigRemoteDataSource. get() resolves a ConfigRemoteDataSourceImpl from the provider and
 * passes it and the stored module to the static helper, which calls the module and null-checks its
 * result.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl;
import landaZo.core.data.source.config.ConfigDataSourceContract;

public final class CoreRemoteModule_ProvideConfigRemoteDataSourceFactory implements Factory<ConfigDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  /**
   * This provider is not called until get(), so constructing this factory builds no data source.
   */
  private final Provider<ConfigRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ConfigRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConfigDataSourceContract.Remote get() {
    return provideConfigRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideConfigRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<ConfigRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideConfigRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static ConfigDataSourceContract.Remote provideConfigRemoteDataSource(
      CoreRemoteModule instance, ConfigRemoteDataSourceImpl dataSource) {
    // A null return raises a NullPointerException with this message rather than passing null into
    // the graph.
    return Preconditions.checkNotNull(instance.provideConfigRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the module's provideAbTestGroupRemoteDataSource binding as a Factory of
 * AbTestGroupContract.Remote. get() first obtains an AbTestGroupsRemoteDataSourceImpl from the
 * held provider, then passes it with the stored module to the static provide method, which calls
 * the module and rejects a null result.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl;
import landaZo.core.data.source.ads.AbTestGroupContract;

public final class CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory implements Factory<AbTestGroupContract.Remote> {
  /**
   * The same module object serves every get() call.
   */
  private final CoreRemoteModule module;

  private final Provider<AbTestGroupsRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AbTestGroupsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AbTestGroupContract.Remote get() {
    return provideAbTestGroupRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<AbTestGroupsRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static AbTestGroupContract.Remote provideAbTestGroupRemoteDataSource(
      CoreRemoteModule instance, AbTestGroupsRemoteDataSourceImpl dataSource) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // null reaching the caller.
    return Preconditions.checkNotNull(instance.provideAbTestGroupRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

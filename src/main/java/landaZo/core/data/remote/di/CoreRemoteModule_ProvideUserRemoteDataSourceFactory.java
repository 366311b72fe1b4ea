/*
 * Lets Dagger obtain the remote user source by pulling a UserRemoteDataSourceImpl from its
 * provider and handing it to CoreRemoteModule.provideUserRemoteDataSource.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl;
import landaZo.core.data.source.user.UserDataSourceContract;

/**
 * Exposes UserRemoteDataSourceImpl as the remote user source.
 */
public final class CoreRemoteModule_ProvideUserRemoteDataSourceFactory implements Factory<UserDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<UserRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideUserRemoteDataSourceFactory(CoreRemoteModule module, Provider<UserRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider again and runs the module method anew.
   */
  @Override
  public UserDataSourceContract.Remote get() {
    return provideUserRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideUserRemoteDataSourceFactory create(CoreRemoteModule module, Provider<UserRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideUserRemoteDataSourceFactory(module, dataSourceProvider);
  }

  /**
   * This method is static so that both get() and a direct caller can reach the module method. A
   * null result throws NullPointerException with the message shown, since the module's return type
   * is non-null.
   */
  public static UserDataSourceContract.Remote provideUserRemoteDataSource(CoreRemoteModule instance, UserRemoteDataSourceImpl dataSource) {
    return Preconditions.checkNotNull(instance.provideUserRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

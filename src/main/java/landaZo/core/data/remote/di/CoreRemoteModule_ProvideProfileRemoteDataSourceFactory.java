/*
 * Supplies ProfileDataSourceContract.Remote by delegating to the module's
 * provideProfileRemoteDataSource. get() pulls a ProfileRemoteDataSourceImpl from the stored
 * provider, then the static helper hands it to the module and returns the module's value once a
 * null check has passed.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl;
import landaZo.core.data.source.profile.ProfileDataSourceContract;

public final class CoreRemoteModule_ProvideProfileRemoteDataSourceFactory implements Factory<ProfileDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  private final Provider<ProfileRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<ProfileRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProfileDataSourceContract.Remote get() {
    // The implementation is resolved before the module runs, and nothing is cached, so each call
    // repeats both steps.
    return provideProfileRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideProfileRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<ProfileRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideProfileRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static ProfileDataSourceContract.Remote provideProfileRemoteDataSource(
      CoreRemoteModule instance, ProfileRemoteDataSourceImpl dataSource) {
    // If the module returns null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideProfileRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

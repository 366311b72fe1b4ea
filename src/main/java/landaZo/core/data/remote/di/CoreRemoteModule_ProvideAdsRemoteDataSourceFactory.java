/*
 * Binds AdsRemoteDataSource by routing through the module's provideAdsRemoteDataSource method.
 * Each get() resolves an AdsRemoteDataSourceImpl from the provider, then hands it and the stored
 * module to the static helper, which returns the module's result after a null check.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl;
import landaZo.core.data.source.ads.AdsRemoteDataSource;

public final class CoreRemoteModule_ProvideAdsRemoteDataSourceFactory implements Factory<AdsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AdsRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AdsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AdsRemoteDataSource get() {
    // The implementation is built before the module is called, so a failure while building it
    // surfaces here first.
    return provideAdsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideAdsRemoteDataSourceFactory create(CoreRemoteModule module,
      Provider<AdsRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideAdsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static AdsRemoteDataSource provideAdsRemoteDataSource(CoreRemoteModule instance,
      AdsRemoteDataSourceImpl dataSource) {
    // A null from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdsRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the AdsLocalDataSource binding for Dagger. get() pulls an AdsLocalDataSourceImpl from
 * its provider and hands it to LocalModule.provideAdsLocalDataSource, whose return value becomes
 * the binding.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl;
import landaZo.core.data.source.ads.AdsLocalDataSource;

public final class LocalModule_ProvideAdsLocalDataSourceFactory implements Factory<AdsLocalDataSource> {
  private final LocalModule localModule;

  private final Provider<AdsLocalDataSourceImpl> adsLocalDataSourceImplProvider;

  public LocalModule_ProvideAdsLocalDataSourceFactory(LocalModule localModule,
      Provider<AdsLocalDataSourceImpl> adsLocalDataSourceImplProvider) {
    this.localModule = localModule;
    this.adsLocalDataSourceImplProvider = adsLocalDataSourceImplProvider;
  }

  public static LocalModule_ProvideAdsLocalDataSourceFactory create(LocalModule localModule,
      Provider<AdsLocalDataSourceImpl> adsLocalDataSourceImplProvider) {
    return new LocalModule_ProvideAdsLocalDataSourceFactory(localModule, adsLocalDataSourceImplProvider);
  }

  public static AdsLocalDataSource provideAdsLocalDataSource(LocalModule instance,
      AdsLocalDataSourceImpl adsLocalDataSourceImpl) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, instead of being injected where a non-nullable value is expected.
    return Preconditions.checkNotNull(instance.provideAdsLocalDataSource(adsLocalDataSourceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdsLocalDataSource get() {
    // The provider is asked again on each call, so repeated calls may pass different
    // implementation instances to the module unless that provider is scoped.
    return provideAdsLocalDataSource(localModule, adsLocalDataSourceImplProvider.get());
  }
}

/*
 * Supplies AdsLocalDataSourceImpl instances for Dagger, backed by a SharedPreferencesProvider. Its
 * type matches the Provider<AdsLocalDataSourceImpl> that
 * LocalModule_ProvideAdsLocalDataSourceFactory takes before exposing the result as
 * AdsLocalDataSource.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class AdsLocalDataSourceImpl_Factory implements Factory<AdsLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public AdsLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AdsLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new AdsLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static AdsLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new AdsLocalDataSourceImpl(sharedPreferencesProvider);
  }

  @Override
  public AdsLocalDataSourceImpl get() {
    // A fresh data source is built on every get(), and the preferences provider is resolved at
    // that moment, not when the factory is constructed.
    return newInstance(sharedPreferencesProvider.get());
  }
}

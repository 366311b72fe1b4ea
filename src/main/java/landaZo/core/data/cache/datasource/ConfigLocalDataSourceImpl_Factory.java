/*
 * Supplies ConfigLocalDataSourceImpl instances for Dagger, backed by a SharedPreferencesProvider.
 * Its type matches the Provider<ConfigLocalDataSourceImpl> that
 * LocalModule_ProvideConfigLocalDataSourceFactory takes to expose ConfigDataSourceContract.Local.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class ConfigLocalDataSourceImpl_Factory implements Factory<ConfigLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public ConfigLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ConfigLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ConfigLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static ConfigLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new ConfigLocalDataSourceImpl(sharedPreferencesProvider);
  }

  @Override
  public ConfigLocalDataSourceImpl get() {
    // Constructing this factory only stores the provider. Nothing is resolved until get(), which
    // builds a new data source each time.
    return newInstance(sharedPreferencesProvider.get());
  }
}

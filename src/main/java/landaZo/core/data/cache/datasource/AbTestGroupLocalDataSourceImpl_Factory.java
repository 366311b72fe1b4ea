/*
 * Supplies AbTestGroupLocalDataSourceImpl instances for Dagger, backed by a
 * SharedPreferencesProvider. Its type matches the Provider<AbTestGroupLocalDataSourceImpl> that
 * LocalModule_ProvideAbTestGroupLocalDataSourceFactory takes before exposing the result as
 * AbTestGroupContract.Local.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class AbTestGroupLocalDataSourceImpl_Factory implements Factory<AbTestGroupLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public AbTestGroupLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AbTestGroupLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static AbTestGroupLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new AbTestGroupLocalDataSourceImpl(sharedPreferencesProvider);
  }

  @Override
  public AbTestGroupLocalDataSourceImpl get() {
    // Each call resolves the preferences provider again and builds a new data source; no instance
    // is kept in this class.
    return newInstance(sharedPreferencesProvider.get());
  }
}

/*
 * Supplies UserLocalDataSourceImpl instances for Dagger, backed by a SharedPreferencesProvider.
 * Its type matches the Provider<UserLocalDataSourceImpl> that
 * LocalModule_ProvideUserLocalDataSourceFactory takes to expose UserDataSourceContract.Local.
 */
package landaZo.core.data.cache.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public UserLocalDataSourceImpl_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new UserLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static UserLocalDataSourceImpl newInstance(
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new UserLocalDataSourceImpl(sharedPreferencesProvider);
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // A new data source is built per call, with the preferences provider resolved only at that
    // point; this class holds no instance between calls.
    return newInstance(sharedPreferencesProvider.get());
  }
}

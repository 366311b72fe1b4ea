/*
 * Builds a ReadingEventHelper for Dagger from a SharedPreferencesProvider supplied through a
 * javax.inject Provider.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class ReadingEventHelper_Factory implements Factory<ReadingEventHelper> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public ReadingEventHelper_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReadingEventHelper get() {
    // Resolves the preferences provider and constructs a new helper on every call; this factory
    // caches neither, so any sharing of the helper comes from how the component wraps the factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReadingEventHelper_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ReadingEventHelper_Factory(sharedPreferencesProvider);
  }

  public static ReadingEventHelper newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
    return new ReadingEventHelper(sharedPreferencesProvider);
  }
}

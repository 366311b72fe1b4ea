/*
 * Supplies RxSharedPreferences. get() fetches SharedPreferences from its provider and passes them
 * to the module's provideRxSharedPreferences. The factory caches nothing, so each get() call
 * builds a new wrapper around whatever preferences the provider returns.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;
import com.news.screens.preferences.RxSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(PreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideRxSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideRxSharedPreferencesFactory create(PreferenceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance. A null from the module method raises a NullPointerException
   * with the message below rather than passing on.
   */
  public static RxSharedPreferences provideRxSharedPreferences(PreferenceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideRxSharedPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves CustomHttpSettings for the component: each get() pulls SharedPreferences from its
 * provider, passes it to the module's method and rejects a null result.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;
import com.news.screens.settings.CustomHttpSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvidesCustomHttpSettingsFactory implements Factory<CustomHttpSettings> {
  /**
   * The module's method is called through this instance, so an overriding subclass decides the
   * result.
   */
  private final SettingsModule module;

  /**
   * Read anew on every get(), not at construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsModule_ProvidesCustomHttpSettingsFactory(SettingsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CustomHttpSettings get() {
    // Nothing is cached here; every call runs the module method again and so builds a new settings
    // object.
    return providesCustomHttpSettings(module, sharedPreferencesProvider.get());
  }

  public static SettingsModule_ProvidesCustomHttpSettingsFactory create(SettingsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsModule_ProvidesCustomHttpSettingsFactory(module, sharedPreferencesProvider);
  }

  public static CustomHttpSettings providesCustomHttpSettings(SettingsModule instance, SharedPreferences sharedPreferences) {
    // A null from an overriding method becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.providesCustomHttpSettings(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

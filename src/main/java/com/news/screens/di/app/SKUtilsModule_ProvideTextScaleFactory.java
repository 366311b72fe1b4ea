/*
 * Provides the float text-scale Preference that SKUtilsModule builds from RxSharedPreferences.
 * get() resolves the RxSharedPreferences provider first, then the static helper asks the module
 * for the preference and throws NullPointerException if the module hands back null.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SKUtilsModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final SKUtilsModule module;

  /**
   * Kept as a Provider so the shared-preferences dependency is fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public SKUtilsModule_ProvideTextScaleFactory(SKUtilsModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Float> get() {
    return provideTextScale(module, rxSharedPreferencesProvider.get());
  }

  public static SKUtilsModule_ProvideTextScaleFactory create(SKUtilsModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new SKUtilsModule_ProvideTextScaleFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Float> provideTextScale(SKUtilsModule instance, RxSharedPreferences rxSharedPreferences) {
    // A caller that already holds an RxSharedPreferences can use this static form directly and
    // skip both the Provider and the factory object.
    return Preconditions.checkNotNull(instance.provideTextScale(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

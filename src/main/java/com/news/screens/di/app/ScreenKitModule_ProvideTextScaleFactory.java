/*
 * Produces the Float text-scale preference from RxSharedPreferences through ScreenKitModule's
 * static method. It yields the same Preference<Float> type that the text-scale cycler factory
 * takes as input.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final Provider<RxSharedPreferences> prefsProvider;

  public ScreenKitModule_ProvideTextScaleFactory(Provider<RxSharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Float> get() {
    // The shared preferences are fetched from the provider on every call, and a null preference
    // from the module raises NullPointerException here rather than later at the point of use.
    return provideTextScale(prefsProvider.get());
  }

  public static ScreenKitModule_ProvideTextScaleFactory create(
      Provider<RxSharedPreferences> prefsProvider) {
    return new ScreenKitModule_ProvideTextScaleFactory(prefsProvider);
  }

  public static Preference<Float> provideTextScale(RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(
        ScreenKitModule.provideTextScale(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

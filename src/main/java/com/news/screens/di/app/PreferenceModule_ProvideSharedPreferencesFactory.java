/*
 * Supplies the default SharedPreferences. get() takes the Application from its provider and calls
 * the module's provideSharedPreferences. The factory keeps nothing between calls, so every get()
 * call goes back to the module.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Application> applicationProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(PreferenceModule module, Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Static form of the provision. Preconditions.checkNotNull turns a null result into a
   * NullPointerException with the message below.
   */
  public static SharedPreferences provideSharedPreferences(PreferenceModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

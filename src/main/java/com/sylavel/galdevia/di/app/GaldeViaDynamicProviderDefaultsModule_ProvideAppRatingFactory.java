/*
 * A Dagger factory that produces the AppRating binding. Each get() resolves the application,
 * config and shared preferences from their providers and passes them to the module's
 * provideAppRating. The static helper makes that call and throws NullPointerException if the
 * module returns null. The factory keeps no instance of its own, so a single shared AppRating
 * depends on the component caching the result.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ui.rating.AppRating;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory implements Factory<AppRating> {
  // When the module is a subclass that overrides provideAppRating, the override is what runs.
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppRating get() {
    // All three dependencies are resolved again on every call, before the module method runs.
    return provideAppRating(module, applicationProvider.get(), appConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideAppRatingFactory(module, applicationProvider, appConfigProvider, sharedPreferencesProvider);
  }

  // Generated code can call this static method directly with dependencies it already holds,
  // without creating a factory.
  public static AppRating provideAppRating(GaldeViaDynamicProviderDefaultsModule instance, Application application, NKAppConfig appConfig, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRating(application, appConfig, sharedPreferences));
  }
}

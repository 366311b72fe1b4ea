/*
 * Supplies AppLaunchHelper. get() resolves SharedPreferences and AppUpdateManager and hands both
 * to the module's provideAppLaunchCounter. The factory stores only the module and the two
 * providers, so each get() call builds a new helper.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.AppUpdateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SKUtilsModule_ProvideAppLaunchCounterFactory implements Factory<AppLaunchHelper> {
  private final SKUtilsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public SKUtilsModule_ProvideAppLaunchCounterFactory(SKUtilsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public AppLaunchHelper get() {
    return provideAppLaunchCounter(module, sharedPreferencesProvider.get(), appUpdateManagerProvider.get());
  }

  public static SKUtilsModule_ProvideAppLaunchCounterFactory create(SKUtilsModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new SKUtilsModule_ProvideAppLaunchCounterFactory(module, sharedPreferencesProvider, appUpdateManagerProvider);
  }

  /**
   * Named after the module method, provideAppLaunchCounter, not after the type it returns. It can
   * be called without a factory instance. A null from the module raises a NullPointerException
   * with the message below.
   */
  public static AppLaunchHelper provideAppLaunchCounter(SKUtilsModule instance, SharedPreferences sharedPreferences, AppUpdateManager appUpdateManager) {
    return Preconditions.checkNotNull(instance.provideAppLaunchCounter(sharedPreferences, appUpdateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

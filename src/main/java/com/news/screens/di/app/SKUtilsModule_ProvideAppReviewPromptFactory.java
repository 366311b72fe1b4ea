/*
 * Supplies AppReviewPromptManager. get() resolves four dependencies, Application,
 * SharedPreferences, AppLaunchHelper and the prompt presenter, and forwards them in that order to
 * the module's provideAppReviewPrompt. The factory keeps no manager, so every get() call builds a
 * new one from freshly resolved dependencies.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class SKUtilsModule_ProvideAppReviewPromptFactory implements Factory<AppReviewPromptManager> {
  private final SKUtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppLaunchHelper> appLaunchHelperProvider;

  private final Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;

  public SKUtilsModule_ProvideAppReviewPromptFactory(SKUtilsModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppLaunchHelper> appLaunchHelperProvider, Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appLaunchHelperProvider = appLaunchHelperProvider;
    this.appReviewPromptPresenterProvider = appReviewPromptPresenterProvider;
  }

  @Override
  public AppReviewPromptManager get() {
    // The providers are queried left to right before the module runs, so a failure while resolving
    // any of them stops the call before the manager is built. The launch helper comes from its own
    // provider and is therefore whatever AppLaunchHelper binding the component supplies.
    return provideAppReviewPrompt(module, applicationProvider.get(), sharedPreferencesProvider.get(), appLaunchHelperProvider.get(), appReviewPromptPresenterProvider.get());
  }

  public static SKUtilsModule_ProvideAppReviewPromptFactory create(SKUtilsModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppLaunchHelper> appLaunchHelperProvider, Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider) {
    return new SKUtilsModule_ProvideAppReviewPromptFactory(module, applicationProvider, sharedPreferencesProvider, appLaunchHelperProvider, appReviewPromptPresenterProvider);
  }

  /**
   * Static form of the provision, usable without a factory. Preconditions.checkNotNull throws a
   * NullPointerException with the message below if the module returns null, so callers always
   * receive a manager.
   */
  public static AppReviewPromptManager provideAppReviewPrompt(SKUtilsModule instance, Application application, SharedPreferences sharedPreferences, AppLaunchHelper appLaunchHelper, AppReviewPromptPresenter appReviewPromptPresenter) {
    return Preconditions.checkNotNull(instance.provideAppReviewPrompt(application, sharedPreferences, appLaunchHelper, appReviewPromptPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

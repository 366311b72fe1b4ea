/*
 * Supplies an SKIntentHelper by passing the Application to the static
 * ScreenKitDynamicProviderDefaultsModule.provideSKIntentHelper. It is built like the event
 * scheduler defaults factory: one application provider, resolved again on every get(), and no
 * stored result.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.ui.misc.intent.SKIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideSKIntentHelperFactory implements Factory<SKIntentHelper> {
  /**
   * This is set once in the constructor and read only in get(), so one factory always draws from
   * the same provider.
   */
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideSKIntentHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideSKIntentHelperFactory create(
      Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideSKIntentHelperFactory(applicationProvider);
  }

  public static SKIntentHelper provideSKIntentHelper(Application application) {
    // A null helper throws NullPointerException with this message.
    return Preconditions.checkNotNull(ScreenKitDynamicProviderDefaultsModule.provideSKIntentHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SKIntentHelper get() {
    return provideSKIntentHelper(applicationProvider.get());
  }
}

/*
 * Supplies a UiModeHelper built by the module's provideUiModeHelperProvider from an Application
 * taken from applicationProvider. The constructor and create only store the provider. Each get
 * fetches the Application and calls the module, and the static method turns a null result into a
 * NullPointerException.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.util.styles.UiModeHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the Application on every call before asking the module; if that provider throws, no
   * helper is built.
   */
  @Override
  public UiModeHelper get() {
    return provideUiModeHelperProvider(module, applicationProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory(module, applicationProvider);
  }

  /**
   * The method name ends in Provider but it returns a UiModeHelper itself; a null from the module
   * is rejected here.
   */
  public static UiModeHelper provideUiModeHelperProvider(ScreenKitDynamicProviderDefaultsModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideUiModeHelperProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

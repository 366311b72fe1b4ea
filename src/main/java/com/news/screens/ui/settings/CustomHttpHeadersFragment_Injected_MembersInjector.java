/*
 * Dagger members injector that fills the customHttpSettings field of
 * CustomHttpHeadersFragment.Injected from a provider. injectMembers asks the provider for a value
 * on every call and hands it to the static setter.
 */
package com.news.screens.ui.settings;

import com.news.screens.settings.CustomHttpSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomHttpHeadersFragment_Injected_MembersInjector implements MembersInjector<CustomHttpHeadersFragment.Injected> {
  private final Provider<CustomHttpSettings> customHttpSettingsProvider;

  public CustomHttpHeadersFragment_Injected_MembersInjector(
      Provider<CustomHttpSettings> customHttpSettingsProvider) {
    this.customHttpSettingsProvider = customHttpSettingsProvider;
  }

  public static MembersInjector<CustomHttpHeadersFragment.Injected> create(
      Provider<CustomHttpSettings> customHttpSettingsProvider) {
    return new CustomHttpHeadersFragment_Injected_MembersInjector(customHttpSettingsProvider);
  }

  @Override
  public void injectMembers(CustomHttpHeadersFragment.Injected instance) {
    // A fresh get() per call means the scope of the provider's binding decides whether injected
    // instances share one CustomHttpSettings.
    injectCustomHttpSettings(instance, customHttpSettingsProvider.get());
  }

  /**
   * Static, so callers can set the field directly without a provider; it writes that one field and
   * nothing else.
   */
  @InjectedFieldSignature("com.news.screens.ui.settings.CustomHttpHeadersFragment.Injected.customHttpSettings")
  public static void injectCustomHttpSettings(CustomHttpHeadersFragment.Injected instance,
      CustomHttpSettings customHttpSettings) {
    instance.customHttpSettings = customHttpSettings;
  }
}

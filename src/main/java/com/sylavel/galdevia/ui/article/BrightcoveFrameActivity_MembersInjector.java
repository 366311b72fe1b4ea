/*
 * Fills the appConfig field of a BrightcoveFrameActivity with the value from a single Provider.
 * The provider is kept at construction and read once on each injectMembers call. The value is then
 * written directly to the package-visible field.
 */
package com.sylavel.galdevia.ui.article;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BrightcoveFrameActivity_MembersInjector implements MembersInjector<BrightcoveFrameActivity> {
  private final Provider<AppConfig> appConfigProvider;

  public BrightcoveFrameActivity_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BrightcoveFrameActivity> create(Provider<AppConfig> appConfigProvider) {
    return new BrightcoveFrameActivity_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrameActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The annotation names the field that the helper assigns.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.BrightcoveFrameActivity.appConfig")
  public static void injectAppConfig(BrightcoveFrameActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

/*
 * Sets the appConfig field of the WebViewUrlSpan in this package through Dagger. injectMembers
 * gets an AppConfig from the stored Provider, and the static injectAppConfig writes it into the
 * span's field.
 */
package com.sylavel.galdevia;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebViewUrlSpan_MembersInjector implements MembersInjector<WebViewUrlSpan> {
  private final Provider<AppConfig> appConfigProvider;

  public WebViewUrlSpan_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<WebViewUrlSpan> create(Provider<AppConfig> appConfigProvider) {
    return new WebViewUrlSpan_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(WebViewUrlSpan instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The signature string names this package's class and field, so it must be kept in step if
   * either is renamed or moved.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.WebViewUrlSpan.appConfig")
  public static void injectAppConfig(WebViewUrlSpan instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

/*
 * Fills OoyalaFrame.ViewHolder's appConfig field from a Provider of AppConfig. injectMembers gets
 * a value from the provider on every call and passes it to the static injectAppConfig, which
 * writes the field directly. That is why the field is package-private rather than private.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OoyalaFrame_ViewHolder_MembersInjector implements MembersInjector<OoyalaFrame.ViewHolder> {
  private final Provider<AppConfig> appConfigProvider;

  public OoyalaFrame_ViewHolder_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<OoyalaFrame.ViewHolder> create(Provider<AppConfig> appConfigProvider) {
    return new OoyalaFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(OoyalaFrame.ViewHolder instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so the field must keep that name and
   * stay visible to this package.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.frame.OoyalaFrame.ViewHolder.appConfig")
  public static void injectAppConfig(OoyalaFrame.ViewHolder instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

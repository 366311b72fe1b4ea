/*
 * Fills the appConfig field of a FacebookFrame.ViewHolder for Dagger. injectMembers takes one
 * AppConfig from the provider and passes it to the static injectAppConfig, which writes it
 * straight into the holder.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FacebookFrame_ViewHolder_MembersInjector implements MembersInjector<FacebookFrame.ViewHolder> {
  private final Provider<AppConfig> appConfigProvider;

  public FacebookFrame_ViewHolder_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<FacebookFrame.ViewHolder> create(Provider<AppConfig> appConfigProvider) {
    return new FacebookFrame_ViewHolder_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(FacebookFrame.ViewHolder instance) {
    // The provider is asked on every injection, so each holder gets whatever AppConfig the
    // provider returns at that time.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.FacebookFrame.ViewHolder.appConfig")
  public static void injectAppConfig(FacebookFrame.ViewHolder instance, AppConfig appConfig) {
    // Direct assignment works because this class is in the holder's package and the field is not
    // private.
    instance.appConfig = appConfig;
  }
}

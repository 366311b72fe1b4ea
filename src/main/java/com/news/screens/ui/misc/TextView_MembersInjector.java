/*
 * Sets the appConfig field of a TextView through Dagger's MembersInjector. injectMembers asks the
 * stored provider for one SKAppConfig and passes it to injectAppConfig, which assigns the field
 * directly.
 */
package com.news.screens.ui.misc;

import com.news.screens.SKAppConfig;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class TextView_MembersInjector implements MembersInjector<TextView> {
  private final Provider<SKAppConfig> appConfigProvider;

  public TextView_MembersInjector(Provider<SKAppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<TextView> create(Provider<SKAppConfig> appConfigProvider) {
    return new TextView_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(TextView instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.misc.TextView.appConfig")
  public static void injectAppConfig(TextView instance, SKAppConfig appConfig) {
    // Until this assignment runs, TextView.forceEllipsize returns at once, because it first checks
    // whether appConfig is initialized.
    instance.appConfig = appConfig;
  }
}

/*
 * Fills ScreenKitApplication's appLaunchHelper field from a Provider, taking a new get() each time
 * injectMembers runs. The static injectAppLaunchHelper assigns the field directly, which works
 * because the field is a public lateinit var.
 */
package com.news.screens;

import com.news.screens.util.AppLaunchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitApplication_MembersInjector implements MembersInjector<ScreenKitApplication> {
  private final Provider<AppLaunchHelper> appLaunchHelperProvider;

  public ScreenKitApplication_MembersInjector(Provider<AppLaunchHelper> appLaunchHelperProvider) {
    this.appLaunchHelperProvider = appLaunchHelperProvider;
  }

  public static MembersInjector<ScreenKitApplication> create(
      Provider<AppLaunchHelper> appLaunchHelperProvider) {
    return new ScreenKitApplication_MembersInjector(appLaunchHelperProvider);
  }

  @Override
  public void injectMembers(ScreenKitApplication instance) {
    // ScreenKitApplication.onCreate uses appLaunchHelper right after inject(this). Reading a
    // lateinit var that was never set throws UninitializedPropertyAccessException.
    injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ScreenKitApplication.appLaunchHelper")
  public static void injectAppLaunchHelper(ScreenKitApplication instance,
      AppLaunchHelper appLaunchHelper) {
    instance.appLaunchHelper = appLaunchHelper;
  }
}

/*
 * Gives a WebViewFrame.Injected its VersionChecker and UiModeHelper for Dagger. create keeps the
 * two providers, and injectMembers resolves them in order and assigns each field through its
 * static setter.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFrame_Injected_MembersInjector implements MembersInjector<WebViewFrame.Injected> {
  // The providers are held unresolved, so nothing is fetched until injectMembers runs, and each
  // run fetches again.
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  public WebViewFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebViewFrame.Injected> create(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebViewFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFrame.Injected instance) {
    // The version checker is written first, so if the UI mode helper's provider throws, the
    // instance keeps the checker and lacks the helper.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.WebViewFrame.Injected.versionChecker")
  public static void injectVersionChecker(WebViewFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  // Because it is public and static, the helper can also be set directly, bypassing the provider.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.WebViewFrame.Injected.uiModeHelper")
  public static void injectUiModeHelper(WebViewFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}

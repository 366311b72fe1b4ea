/*
 * Sets the VersionChecker and the UiModeHelper on a WebEmbedFrame.Injected for Dagger. create
 * stores both providers, and injectMembers fetches each in that order and writes it through the
 * matching static setter.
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
public final class WebEmbedFrame_Injected_MembersInjector implements MembersInjector<WebEmbedFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  // The arguments go version checker first, then UI mode helper, and their distinct types make a
  // swap a compile error.
  public WebEmbedFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<WebEmbedFrame.Injected> create(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    return new WebEmbedFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(WebEmbedFrame.Injected instance) {
    // Each provider is asked once per injectMembers call. Whether two injected instances share one
    // checker depends on how the component binds it.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.WebEmbedFrame.Injected.versionChecker")
  public static void injectVersionChecker(WebEmbedFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  // The full field name ties this method to the one field it writes.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.WebEmbedFrame.Injected.uiModeHelper")
  public static void injectUiModeHelper(WebEmbedFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}

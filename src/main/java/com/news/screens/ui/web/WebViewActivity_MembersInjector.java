/*
 * Fills the five injected fields of a WebViewActivity: event bus, web view client, chrome client,
 * ui mode helper and version checker. The constructor, or create, keeps one provider per field.
 * injectMembers asks each provider for a value in turn and passes it to the matching static inject
 * method, which assigns the field directly. Any static method can also be called alone to set just
 * its one field.
 */
package com.news.screens.ui.web;

import com.news.screens.events.EventBus;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SKWebViewClient> sKWebViewClientProvider;

  private final Provider<SKWebChromeClient> skWebChromeClientProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  /**
   * Only stores the providers and calls none of them, so no value is obtained until injectMembers
   * runs.
   */
  public WebViewActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<UiModeHelper> uiModeHelperProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sKWebViewClientProvider = sKWebViewClientProvider;
    this.skWebChromeClientProvider = skWebChromeClientProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WebViewActivity> create(Provider<EventBus> eventBusProvider,
      Provider<SKWebViewClient> sKWebViewClientProvider,
      Provider<SKWebChromeClient> skWebChromeClientProvider,
      Provider<UiModeHelper> uiModeHelperProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    return new WebViewActivity_MembersInjector(eventBusProvider, sKWebViewClientProvider, skWebChromeClientProvider, uiModeHelperProvider, versionCheckerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The fields are set in this fixed order, one provider call each; a provider that throws
    // leaves the fields after it unset.
    injectEventBus(instance, eventBusProvider.get());
    injectSKWebViewClient(instance, sKWebViewClientProvider.get());
    injectSkWebChromeClient(instance, skWebChromeClientProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * Each static setter writes its field as given; the annotation names the field that it fills.
   */
  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.eventBus")
  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The field names differ in case (sKWebViewClient, skWebChromeClient), so each setter must match
   * its own field exactly.
   */
  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.sKWebViewClient")
  public static void injectSKWebViewClient(WebViewActivity instance, SKWebViewClient sKWebViewClient) {
    instance.sKWebViewClient = sKWebViewClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.skWebChromeClient")
  public static void injectSkWebChromeClient(WebViewActivity instance, SKWebChromeClient skWebChromeClient) {
    instance.skWebChromeClient = skWebChromeClient;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.uiModeHelper")
  public static void injectUiModeHelper(WebViewActivity instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.web.WebViewActivity.versionChecker")
  public static void injectVersionChecker(WebViewActivity instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}

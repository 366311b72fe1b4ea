/*
 * Fills the three lateinit properties of a TwitterFrame.Injected for Dagger: the UiModeHelper, the
 * TwitterNetwork and the IntentHelper. create stores the three providers. injectMembers resolves
 * each in that order and writes it through a static setter named after its field.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterFrame_Injected_MembersInjector implements MembersInjector<TwitterFrame.Injected> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<TwitterNetwork> twitterNetworkProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  // All three providers have distinct types, so an argument passed in the wrong position fails to
  // compile.
  public TwitterFrame_Injected_MembersInjector(Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<TwitterFrame.Injected> create(Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    return new TwitterFrame_Injected_MembersInjector(uiModeHelperProvider, twitterNetworkProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(TwitterFrame.Injected instance) {
    // Each get happens just before its field is written. If a later provider fails, the earlier
    // fields are set and the rest stay unset, and reading an unset one then throws
    // UninitializedPropertyAccessException.
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectTwitterNetwork(instance, twitterNetworkProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TwitterFrame.Injected.uiModeHelper")
  public static void injectUiModeHelper(TwitterFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TwitterFrame.Injected.twitterNetwork")
  public static void injectTwitterNetwork(TwitterFrame.Injected instance, TwitterNetwork twitterNetwork) {
    instance.twitterNetwork = twitterNetwork;
  }

  // Because it is public and static, this can set the field on its own without touching the
  // providers.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.TwitterFrame.Injected.intentHelper")
  public static void injectIntentHelper(TwitterFrame.Injected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}

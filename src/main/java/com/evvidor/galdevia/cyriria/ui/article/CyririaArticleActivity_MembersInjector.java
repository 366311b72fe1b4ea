/*
 * Injects eleven dependencies into an article activity. The constructor or create() stores one
 * provider per dependency, and injectMembers pulls a value from each provider and hands it to a
 * static inject method that assigns the matching field. The static methods can also be called on
 * their own to set a single field. Nothing is cached here, so each injectMembers call asks every
 * provider again.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.repository.network.Network;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.NKAppConfig;
import com.welredor.android.Welredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of CyririaArticleActivity from the providers passed in. Each inject
 * method assigns the field directly, so those fields must stay non-private and keep the names
 * given in the InjectedFieldSignature values.
 */
@QualifierMetadata
@DaggerGenerated
public final class CyririaArticleActivity_MembersInjector implements MembersInjector<CyririaArticleActivity> {
  /**
   * Providers are held as given and only read inside injectMembers, so constructing the injector
   * triggers no get() call.
   */
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ShareTokenService> shareTokenServiceProvider;

  private final Provider<CyririaPreferenceManager> preferencesProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  private final Provider<Welredor> welredorProvider;

  private final Provider<WelredorHelper> welredorHelperProvider;

  private final Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

  private final Provider<Network> networkProvider;

  /**
   * Stores each provider unchanged. No argument is checked for null, so a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public CyririaArticleActivity_MembersInjector(Provider<NKAppConfig> appConfigProvider,
      Provider<Router> routerProvider, Provider<ShareTokenService> shareTokenServiceProvider,
      Provider<CyririaPreferenceManager> preferencesProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider, Provider<Welredor> welredorProvider,
      Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider,
      Provider<Network> networkProvider) {
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.shareTokenServiceProvider = shareTokenServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
    this.welredorProvider = welredorProvider;
    this.welredorHelperProvider = welredorHelperProvider;
    this.sourcePointConsentManagerProvider = sourcePointConsentManagerProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds nothing beyond
   * calling it.
   */
  public static MembersInjector<CyririaArticleActivity> create(
      Provider<NKAppConfig> appConfigProvider, Provider<Router> routerProvider,
      Provider<ShareTokenService> shareTokenServiceProvider,
      Provider<CyririaPreferenceManager> preferencesProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider, Provider<Welredor> welredorProvider,
      Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider,
      Provider<Network> networkProvider) {
    return new CyririaArticleActivity_MembersInjector(appConfigProvider, routerProvider, shareTokenServiceProvider, preferencesProvider, userManagerProvider, analyticsManagerProvider, podcastMiniPlayerProvider, welredorProvider, welredorHelperProvider, sourcePointConsentManagerProvider, networkProvider);
  }

  /**
   * Assigns straight into the activity's field. The signature string names that field, so renaming
   * the field also means changing this string and the assignment.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.analyticsManager")
  public static void injectAnalyticsManager(CyririaArticleActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same direct assignment; a null argument simply leaves the field null.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.appConfig")
  public static void injectAppConfig(CyririaArticleActivity instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Writes the welredor field; injectMembers calls it after the podcast mini player and before the
   * helper.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.welredor")
  public static void injectWelredor(CyririaArticleActivity instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  /**
   * Writes the helper field, set right after the welredor field it sits beside.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.welredorHelper")
  public static void injectWelredorHelper(CyririaArticleActivity instance,
      WelredorHelper welredorHelper) {
    instance.welredorHelper = welredorHelper;
  }

  /**
   * Writes the network field. It is the last one set by injectMembers, so every earlier field is
   * already filled when it is assigned.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.network")
  public static void injectNetwork(CyririaArticleActivity instance, Network network) {
    instance.network = network;
  }

  /**
   * Writes the podcast mini player field with whatever instance the caller supplies.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(CyririaArticleActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }

  /**
   * Writes the preferences field; the parameter and field are named preferences while the provider
   * is preferencesProvider.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.preferences")
  public static void injectPreferences(CyririaArticleActivity instance,
      CyririaPreferenceManager preferences) {
    instance.preferences = preferences;
  }

  /**
   * Writes the router field; injectMembers calls it second, right after the app config.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.router")
  public static void injectRouter(CyririaArticleActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * The field is named shareToken though its type is ShareTokenService, and the signature string
   * uses the field name.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.shareToken")
  public static void injectShareToken(CyririaArticleActivity instance,
      ShareTokenService shareToken) {
    instance.shareToken = shareToken;
  }

  /**
   * Writes the consent manager field, set just before the network field in injectMembers.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.sourcePointConsentManager")
  public static void injectSourcePointConsentManager(CyririaArticleActivity instance,
      CyririaSourcePointConsentManager sourcePointConsentManager) {
    instance.sourcePointConsentManager = sourcePointConsentManager;
  }

  /**
   * Writes the user manager field, set fifth by injectMembers after preferences.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity.userManager")
  public static void injectUserManager(CyririaArticleActivity instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Fills fields in a fixed order, app config first and network last, calling get() once per
   * provider. If a get() throws, the fields after it stay unset while the earlier ones keep their
   * new values. Calling it again on the same activity overwrites every field with fresh get()
   * results.
   */
  @Override
  public void injectMembers(CyririaArticleActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectRouter(instance, routerProvider.get());
    injectShareToken(instance, shareTokenServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
    injectWelredor(instance, welredorProvider.get());
    injectWelredorHelper(instance, welredorHelperProvider.get());
    injectSourcePointConsentManager(instance, sourcePointConsentManagerProvider.get());
    injectNetwork(instance, networkProvider.get());
  }
}

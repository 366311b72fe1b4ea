/*
 * Fills the seven injected fields of LauncherActivity, each from its own Provider. The constructor
 * and create only store the providers. injectMembers calls get() on each one and assigns the
 * result through one static setter per field, and each setter can also be called on its own. No
 * dependency is created until injectMembers runs.
 */
package com.evvidor.galdevia.cyriria.ui;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field of LauncherActivity; nothing is resolved until
 * injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaOfflineManager> offlineManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<CyririaANotificationsManager> notificationsManagerProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   */
  public LauncherActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaANotificationsManager> notificationsManagerProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; no provider is
   * invoked here.
   */
  public static MembersInjector<LauncherActivity> create(Provider<Router> routerProvider,
      Provider<CyririaUserManager> userManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaANotificationsManager> notificationsManagerProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    return new LauncherActivity_MembersInjector(routerProvider, userManagerProvider, preferenceManagerProvider, offlineManagerProvider, analyticsManagerProvider, notificationsManagerProvider, consentManagerProvider);
  }

  /**
   * Each get() may return a new or a shared instance, depending on how the provider is bound.
   * Fields are filled in the order router, user, preferences, offline, analytics, notifications,
   * consent, and the activity must not read them before this returns.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectCyririaOfflineManager(instance, offlineManagerProvider.get());
    injectCyririaAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCyririaANotificationsManager(instance, notificationsManagerProvider.get());
    injectCyririaSourcePointConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * The annotation names the target field. The setter writes the package-private field directly,
   * which requires this class to stay in the activity's package.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.router")
  public static void injectRouter(LauncherActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes the user manager that loadUserForDeepLink subscribes to.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.userManager")
  public static void injectUserManager(LauncherActivity instance, CyririaUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Stores the value as given; a null from the provider would be stored as null.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.preferenceManager")
  public static void injectPreferenceManager(LauncherActivity instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The activity checks this field for null before clearing the cache on upgrade.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.cyririaOfflineManager")
  public static void injectCyririaOfflineManager(LauncherActivity instance,
      CyririaOfflineManager cyririaOfflineManager) {
    instance.cyririaOfflineManager = cyririaOfflineManager;
  }

  /**
   * Sets the manager that records widget clicks during deep-link routing.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.cyririaAnalyticsManager")
  public static void injectCyririaAnalyticsManager(LauncherActivity instance,
      CyririaAnalyticsManager cyririaAnalyticsManager) {
    instance.cyririaAnalyticsManager = cyririaAnalyticsManager;
  }

  /**
   * Assigns the notifications manager field directly, like the other setters.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.cyririaANotificationsManager")
  public static void injectCyririaANotificationsManager(LauncherActivity instance,
      CyririaANotificationsManager cyririaANotificationsManager) {
    instance.cyririaANotificationsManager = cyririaANotificationsManager;
  }

  /**
   * The activity calls init on this manager right after injection and later passes it the
   * permission result, so it must be set before onCreate continues.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.LauncherActivity.cyririaSourcePointConsentManager")
  public static void injectCyririaSourcePointConsentManager(LauncherActivity instance,
      CyririaSourcePointConsentManager cyririaSourcePointConsentManager) {
    instance.cyririaSourcePointConsentManager = cyririaSourcePointConsentManager;
  }
}

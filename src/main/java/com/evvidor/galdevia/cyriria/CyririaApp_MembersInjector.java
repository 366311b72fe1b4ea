/*
 * Holds one Provider for each injected field of CyririaApp, nine in all, and asks each one for its
 * value only when injectMembers runs, not when the injector is made. The seven base-class fields
 * are set through the static inject methods of ScreenKitApplication_MembersInjector and
 * GaldeViaApplication_MembersInjector, and the app's own two fields through the static methods at
 * the end of this class. create is a static factory that does the same as the constructor.
 */
package com.evvidor.galdevia.cyriria;

import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.google.gson.Gson;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.util.AppLaunchHelper;
import com.sylavel.galdevia.GaldeViaApplication_MembersInjector;
import com.sylavel.galdevia.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of CyririaApp: first those of ScreenKitApplication and
 * GaldeViaApplication, then the app's own managers. The fields are assigned directly, so they
 * must not be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class CyririaApp_MembersInjector implements MembersInjector<CyririaApp> {
  /**
   * The fields are final and set once in the constructor; their order follows the parameter order
   * of the constructor and of create, and the two must stay in step when a provider is added or
   * removed.
   */
  private final Provider<AppLaunchHelper> appLaunchHelperProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  private final Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

  private final Provider<CyririaANotificationsManager> cyririaANotificationsManagerProvider;

  public CyririaApp_MembersInjector(Provider<AppLaunchHelper> appLaunchHelperProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider,
      Provider<CyririaANotificationsManager> cyririaANotificationsManagerProvider) {
    this.appLaunchHelperProvider = appLaunchHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.gsonProvider = gsonProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.cyririaAnalyticsManagerProvider = cyririaAnalyticsManagerProvider;
    this.cyririaANotificationsManagerProvider = cyririaANotificationsManagerProvider;
  }

  /**
   * Takes the same nine providers in the same order and forwards them unchanged.
   */
  public static MembersInjector<CyririaApp> create(Provider<AppLaunchHelper> appLaunchHelperProvider,
      Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<Gson> gsonProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider,
      Provider<CyririaANotificationsManager> cyririaANotificationsManagerProvider) {
    return new CyririaApp_MembersInjector(appLaunchHelperProvider, appConfigProvider,
        networkReceiverProvider, gsonProvider, schedulersProvider, analyticsManagerProvider,
        offlineManagerProvider, cyririaAnalyticsManagerProvider, cyririaANotificationsManagerProvider);
  }

  /**
   * Calls get on every provider once per call, so a provider that is not scoped may hand a new
   * object to each instance it injects.
   */
  @Override
  public void injectMembers(CyririaApp instance) {
    // ScreenKitApplication's field comes first, then GaldeViaApplication's six fields, then the
    // app's own two.
    ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, appLaunchHelperProvider.get());
    GaldeViaApplication_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    GaldeViaApplication_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    GaldeViaApplication_MembersInjector.injectGson(instance, gsonProvider.get());
    GaldeViaApplication_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    GaldeViaApplication_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GaldeViaApplication_MembersInjector.injectOfflineManager(instance, offlineManagerProvider.get());
    // These two are set last; CyririaApp.onCreate uses them as soon as its inject call returns.
    injectCyririaAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
    injectCyririaANotificationsManager(instance, cyririaANotificationsManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The method is public
   * and static, so it can be called without an instance of this class.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.CyririaApp.cyririaAnalyticsManager")
  public static void injectCyririaAnalyticsManager(CyririaApp instance,
      CyririaAnalyticsManager cyririaAnalyticsManager) {
    instance.cyririaAnalyticsManager = cyririaAnalyticsManager;
  }

  /**
   * Same pattern for the notifications manager; whatever the provider returned, null included, is
   * stored as it is.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.CyririaApp.cyririaANotificationsManager")
  public static void injectCyririaANotificationsManager(CyririaApp instance,
      CyririaANotificationsManager cyririaANotificationsManager) {
    instance.cyririaANotificationsManager = cyririaANotificationsManager;
  }
}

/*
 * Dagger-generated injector that fills all six injected fields of MagazineArchiveActivity from
 * providers, taking one instance from each provider per injectMembers call. It holds two Router
 * providers. The first fills the router field inherited from ScreenActivity, through that class's
 * injector. The second fills the separate router field declared on MagazineArchiveActivity itself.
 * Assignment follows a fixed order: the inherited field first, then this class's fields in
 * declaration order.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagazineArchiveActivity_MembersInjector implements MembersInjector<MagazineArchiveActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  private final Provider<CyririaOfflineManager> cyririaOfflineManagerProvider;

  // Provider for the router field declared on MagazineArchiveActivity; the component may pass the
  // same provider as routerProvider, but nothing here requires it.
  private final Provider<Router> routerProvider2;

  // Argument order matches the field order. Swapping the two Router providers would swap which
  // field each one fills, and the compiler cannot catch it because both have the same type.
  public MagazineArchiveActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<CyririaOfflineManager> cyririaOfflineManagerProvider,
      Provider<Router> routerProvider2) {
    this.routerProvider = routerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
    this.cyririaOfflineManagerProvider = cyririaOfflineManagerProvider;
    this.routerProvider2 = routerProvider2;
  }

  // Static factory for the component; it only forwards to the constructor.
  public static MembersInjector<MagazineArchiveActivity> create(Provider<Router> routerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<CyririaOfflineManager> cyririaOfflineManagerProvider,
      Provider<Router> routerProvider2) {
    return new MagazineArchiveActivity_MembersInjector(routerProvider, preferenceManagerProvider, analyticsManagerProvider, podcastMiniPlayerProvider, cyririaOfflineManagerProvider, routerProvider2);
  }

  @Override
  public void injectMembers(MagazineArchiveActivity instance) {
    // Fills the inherited router field through ScreenActivity's injector, since that field is
    // declared there.
    ScreenActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
    injectCyririaOfflineManager(instance, cyririaOfflineManagerProvider.get());
    // Fills the subclass's own router field last. Its value comes from a separate provider call,
    // so the two router fields hold the same object only when the providers return the same one.
    injectRouter(instance, routerProvider2.get());
  }

  // Each setter is static and writes a package-private field directly, which works because this
  // class shares the activity's package.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity.preferenceManager")
  public static void injectPreferenceManager(MagazineArchiveActivity instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity.analyticsManager")
  public static void injectAnalyticsManager(MagazineArchiveActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(MagazineArchiveActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity.cyririaOfflineManager")
  public static void injectCyririaOfflineManager(MagazineArchiveActivity instance,
      CyririaOfflineManager cyririaOfflineManager) {
    instance.cyririaOfflineManager = cyririaOfflineManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity.router")
  public static void injectRouter(MagazineArchiveActivity instance, Router router) {
    instance.router = router;
  }
}

/*
 * Fills a PodcastCollectionActivity's injected fields. injectMembers takes one value from each
 * provider, writes the inherited router through ScreenActivity's injector, and then writes the
 * mini player and analytics manager directly. Because the static inject methods assign fields
 * directly, those fields have to stay non-private and inside this package.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_MembersInjector;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastCollectionActivity_MembersInjector implements MembersInjector<PodcastCollectionActivity> {
  // Each injectMembers call queries these providers; whether a shared or a new instance comes back
  // depends on the component's bindings.
  private final Provider<Router> routerProvider;

  private final Provider<PodcastMiniPlayer> miniPlayerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  public PodcastCollectionActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<PodcastMiniPlayer> miniPlayerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.miniPlayerProvider = miniPlayerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static equivalent of the constructor that wraps the same three providers.
  public static MembersInjector<PodcastCollectionActivity> create(
      Provider<Router> routerProvider, Provider<PodcastMiniPlayer> miniPlayerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider) {
    return new PodcastCollectionActivity_MembersInjector(routerProvider, miniPlayerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PodcastCollectionActivity instance) {
    // The router field belongs to ScreenActivity, so it is set through that class's injector and
    // not here.
    ScreenActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    injectPodcastMiniPlayer(instance, miniPlayerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The annotation records the exact field this method writes.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(PodcastCollectionActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity.analyticsManager")
  public static void injectAnalyticsManager(PodcastCollectionActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

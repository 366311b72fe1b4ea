/*
 * Fills the router, analytics manager and mini player of InterestsActivity from three providers.
 * create and the constructor only store the providers. When called, injectMembers obtains one
 * instance from each provider and assigns it. The base-class router goes through ScreenActivity's
 * injector, and the other two fields go through this class's static setters.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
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
public final class InterestsActivity_MembersInjector implements MembersInjector<InterestsActivity> {
  // Supplies the base class's router; the other two providers cover this class's own fields.
  private final Provider<Router> routerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  public InterestsActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider) {
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
  }

  public static MembersInjector<InterestsActivity> create(Provider<Router> routerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider) {
    return new InterestsActivity_MembersInjector(routerProvider, analyticsManagerProvider, podcastMiniPlayerProvider);
  }

  // The router is set through ScreenActivity's own setter, so it shares that binding.
  // setupBottomNavigation casts it to CyririaRouter, so the bound Router must be one.
  @Override
  public void injectMembers(InterestsActivity instance) {
    // The router goes first and this class's fields follow; no assignment reads another field, so
    // the order does not change the result.
    ScreenActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
  }

  // Writes the field directly, so analyticsManager must stay visible within this package.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity.analyticsManager")
  public static void injectAnalyticsManager(InterestsActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(InterestsActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }
}

/*
 * Builds PodcastMiniPlayer instances. get creates a bare player with the no-argument constructor
 * and then writes the preference and analytics managers through PodcastMiniPlayer's member
 * injector, taking one fresh value from each provider on every call.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastMiniPlayer_Factory implements Factory<PodcastMiniPlayer> {
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

  public PodcastMiniPlayer_Factory(Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cyririaAnalyticsManagerProvider = cyririaAnalyticsManagerProvider;
  }

  @Override
  public PodcastMiniPlayer get() {
    // The new player has no dependencies until the two inject calls below run.
    PodcastMiniPlayer instance = newInstance();
    PodcastMiniPlayer_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    PodcastMiniPlayer_MembersInjector.injectCyririaAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor that wraps the same two providers.
  public static PodcastMiniPlayer_Factory create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider) {
    return new PodcastMiniPlayer_Factory(preferenceManagerProvider, cyririaAnalyticsManagerProvider);
  }

  // Returns a player that has not been injected; a caller that uses this directly has to inject
  // both fields itself.
  public static PodcastMiniPlayer newInstance() {
    return new PodcastMiniPlayer();
  }
}

/*
 * Writes the preference manager and analytics manager into an existing PodcastMiniPlayer, taking
 * one value from each provider on every injectMembers call. The factory calls the same static
 * inject methods after construction, so both paths set the same two fields.
 */
package com.evvidor.galdevia.cyriria.ui.podcast;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;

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
public final class PodcastMiniPlayer_MembersInjector implements MembersInjector<PodcastMiniPlayer> {
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

  // Keeps providers instead of values, so each injection fetches whatever the bindings supply at
  // that moment.
  public PodcastMiniPlayer_MembersInjector(
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cyririaAnalyticsManagerProvider = cyririaAnalyticsManagerProvider;
  }

  // Static equivalent of the constructor.
  public static MembersInjector<PodcastMiniPlayer> create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider) {
    return new PodcastMiniPlayer_MembersInjector(preferenceManagerProvider, cyririaAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PodcastMiniPlayer instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectCyririaAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
  }

  // Direct field writes require preferenceManager and cyririaAnalyticsManager to stay non-private
  // and in this package.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer.preferenceManager")
  public static void injectPreferenceManager(PodcastMiniPlayer instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer.cyririaAnalyticsManager")
  public static void injectCyririaAnalyticsManager(PodcastMiniPlayer instance,
      CyririaAnalyticsManager cyririaAnalyticsManager) {
    instance.cyririaAnalyticsManager = cyririaAnalyticsManager;
  }
}

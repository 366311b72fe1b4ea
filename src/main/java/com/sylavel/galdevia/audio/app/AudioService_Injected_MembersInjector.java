/*
 * Fills the six lateinit fields of AudioService.Injected. The constructor, or the static create,
 * stores one provider per field without resolving any of them. injectMembers then asks each
 * provider for a value at that moment and writes it through a matching static setter, and those
 * setters can also be called alone to set a single field. Because values are fetched on every
 * injectMembers call, whether two injections share an instance depends on how each provider is
 * bound.
 */
package com.sylavel.galdevia.audio.app;

import com.news.screens.util.versions.VersionChecker;
import com.sylavel.galdevia.audio.AudioConfig;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import com.sylavel.galdevia.audio.api.MediaSessionManager;
import com.sylavel.galdevia.audio.api.PlayerManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioService_Injected_MembersInjector implements MembersInjector<AudioService.Injected> {
  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  // Only providers are kept here; nothing is built until injectMembers runs, so constructing this
  // injector is cheap and has no side effects on the audio stack.
  public AudioService_Injected_MembersInjector(Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<PlayerManager> playerManagerProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<MediaNotificationHelper> notificationHelperProvider, Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  // Same as the constructor, offered as a static entry point taking the six providers in the same
  // order.
  public static MembersInjector<AudioService.Injected> create(Provider<AudioConfig> audioConfigProvider, Provider<VersionChecker> versionCheckerProvider, Provider<PlayerManager> playerManagerProvider, Provider<MediaSessionManager> mediaSessionManagerProvider, Provider<MediaNotificationHelper> notificationHelperProvider, Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioService_Injected_MembersInjector(audioConfigProvider, versionCheckerProvider, playerManagerProvider, mediaSessionManagerProvider, notificationHelperProvider, mediaBrowserHelperProvider);
  }

  // Every call fetches all six values anew and overwrites any earlier ones on the same instance.
  @Override
  public void injectMembers(AudioService.Injected instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay
    // uninitialised, and reading one of them from Kotlin throws
    // UninitializedPropertyAccessException.
    injectAudioConfig(instance, audioConfigProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  // Names, in dotted form, the field that this setter writes.
  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.audioConfig")
  public static void injectAudioConfig(AudioService.Injected instance, AudioConfig audioConfig) {
    // Writes the lateinit field directly, which Kotlin exposes with the property's visibility, so
    // no setter logic runs.
    instance.audioConfig = audioConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.versionChecker")
  public static void injectVersionChecker(AudioService.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.playerManager")
  public static void injectPlayerManager(AudioService.Injected instance, PlayerManager playerManager) {
    // The player manager written here is the one AudioService passes to the notification helper in
    // onCreate.
    instance.playerManager = playerManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.mediaSessionManager")
  public static void injectMediaSessionManager(AudioService.Injected instance, MediaSessionManager mediaSessionManager) {
    // AudioService reads the session from this manager for its token, controller callbacks,
    // media-button intents and cleanup.
    instance.mediaSessionManager = mediaSessionManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.notificationHelper")
  public static void injectNotificationHelper(AudioService.Injected instance, MediaNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.app.AudioService.Injected.mediaBrowserHelper")
  public static void injectMediaBrowserHelper(AudioService.Injected instance, MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}

/*
 * Performs setter injection on an existing AudioDynamicProvider: for each of nine default
 * collaborators it hands the instance a Provider of that type through the matching setDefault
 * method. There are two ways to use it. One is as a MembersInjector object, created with the nine
 * Providers and applied with injectMembers. The other is through its static inject methods, which
 * take the instance and one Provider each and are what AudioDynamicProvider_Factory calls after
 * construction. Both paths call the same nine setters in the same order.
 */
package com.sylavel.galdevia.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaControllerManager;
import com.sylavel.galdevia.audio.api.MediaModelTransform;
import com.sylavel.galdevia.audio.api.MediaNotificationHelper;
import com.sylavel.galdevia.audio.api.MediaSessionManager;
import com.sylavel.galdevia.audio.api.PlayerManager;
import com.sylavel.galdevia.audio.api.exoPlayer.MediaSessionConnectorHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProvider_MembersInjector implements MembersInjector<AudioDynamicProvider> {
  // The stored Providers are kept for the life of this injector and handed to every instance it
  // injects, so several AudioDynamicProviders injected by one injector receive the same Provider
  // objects.
  private final Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider;

  private final Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider;

  private final Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider;

  private final Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider;

  private final Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider;

  private final Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider;

  private final Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider;

  private final Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider;

  private final Provider<PlayerManager> setDefaultPlayerManageProviderProvider;

  // Only stores the arguments; nothing is resolved or injected until injectMembers runs.
  public AudioDynamicProvider_MembersInjector(Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider, Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider, Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider, Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider, Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider, Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider, Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider, Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider, Provider<PlayerManager> setDefaultPlayerManageProviderProvider) {
    this.setDefaultAnalyticsListenerProviderProvider = setDefaultAnalyticsListenerProviderProvider;
    this.setDefaultAudioIntentHelperProviderProvider = setDefaultAudioIntentHelperProviderProvider;
    this.setDefaultMediaBrowserHelperProvider = setDefaultMediaBrowserHelperProvider;
    this.setDefaultMediaControllerManagerProvider = setDefaultMediaControllerManagerProvider;
    this.setDefaultMediaModelTransformProviderProvider = setDefaultMediaModelTransformProviderProvider;
    this.setDefaultMediaSessionConnectorHelperProviderProvider = setDefaultMediaSessionConnectorHelperProviderProvider;
    this.setDefaultMediaSessionManagerProviderProvider = setDefaultMediaSessionManagerProviderProvider;
    this.setDefaultMedianNotificationHelperProviderProvider = setDefaultMedianNotificationHelperProviderProvider;
    this.setDefaultPlayerManageProviderProvider = setDefaultPlayerManageProviderProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector; the nine Providers are
  // taken in constructor order.
  public static MembersInjector<AudioDynamicProvider> create(Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider, Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider, Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider, Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider, Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider, Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider, Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider, Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider, Provider<PlayerManager> setDefaultPlayerManageProviderProvider) {
    return new AudioDynamicProvider_MembersInjector(setDefaultAnalyticsListenerProviderProvider, setDefaultAudioIntentHelperProviderProvider, setDefaultMediaBrowserHelperProvider, setDefaultMediaControllerManagerProvider, setDefaultMediaModelTransformProviderProvider, setDefaultMediaSessionConnectorHelperProviderProvider, setDefaultMediaSessionManagerProviderProvider, setDefaultMedianNotificationHelperProviderProvider, setDefaultPlayerManageProviderProvider);
  }

  @Override
  public void injectMembers(AudioDynamicProvider instance) {
    injectSetDefaultAnalyticsListenerProvider(instance, setDefaultAnalyticsListenerProviderProvider);
    injectSetDefaultAudioIntentHelperProvider(instance, setDefaultAudioIntentHelperProviderProvider);
    injectSetDefaultMediaBrowserHelper(instance, setDefaultMediaBrowserHelperProvider);
    injectSetDefaultMediaControllerManager(instance, setDefaultMediaControllerManagerProvider);
    injectSetDefaultMediaModelTransformProvider(instance, setDefaultMediaModelTransformProviderProvider);
    injectSetDefaultMediaSessionConnectorHelperProvider(instance, setDefaultMediaSessionConnectorHelperProviderProvider);
    injectSetDefaultMediaSessionManagerProvider(instance, setDefaultMediaSessionManagerProviderProvider);
    injectSetDefaultMedianNotificationHelperProvider(instance, setDefaultMedianNotificationHelperProviderProvider);
    injectSetDefaultPlayerManageProvider(instance, setDefaultPlayerManageProviderProvider);
  }

  // Each static injector is a single setter call; the Provider is passed on without calling get,
  // so nothing of that type is created here.
  public static void injectSetDefaultAnalyticsListenerProvider(AudioDynamicProvider instance, Provider<AnalyticsListener> setDefaultAnalyticsListenerProvider) {
    instance.setDefaultAnalyticsListenerProvider(setDefaultAnalyticsListenerProvider);
  }

  public static void injectSetDefaultAudioIntentHelperProvider(AudioDynamicProvider instance, Provider<AudioIntentHelper> setDefaultAudioIntentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(setDefaultAudioIntentHelperProvider);
  }

  // The parameter name drops the trailing Provider, but the value is still a Provider, not a
  // MediaBrowserHelper object.
  public static void injectSetDefaultMediaBrowserHelper(AudioDynamicProvider instance, Provider<MediaBrowserHelper> setDefaultMediaBrowserHelper) {
    instance.setDefaultMediaBrowserHelper(setDefaultMediaBrowserHelper);
  }

  // The setter receives a Provider, so what it stores can produce a MediaControllerManager on
  // demand rather than holding one.
  public static void injectSetDefaultMediaControllerManager(AudioDynamicProvider instance, Provider<MediaControllerManager> setDefaultMediaControllerManager) {
    instance.setDefaultMediaControllerManager(setDefaultMediaControllerManager);
  }

  // AudioDynamicProvider_Factory calls this method and the other static injectors directly,
  // without an injector object, so any change to a setter's signature must be matched both there
  // and in injectMembers.
  public static void injectSetDefaultMediaModelTransformProvider(AudioDynamicProvider instance, Provider<MediaModelTransform> setDefaultMediaModelTransformProvider) {
    instance.setDefaultMediaModelTransformProvider(setDefaultMediaModelTransformProvider);
  }

  // The connector helper Provider reaches its setter unresolved; a failure to build one appears
  // later, when something calls get on it.
  public static void injectSetDefaultMediaSessionConnectorHelperProvider(AudioDynamicProvider instance, Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProvider) {
    instance.setDefaultMediaSessionConnectorHelperProvider(setDefaultMediaSessionConnectorHelperProvider);
  }

  // Hands the MediaSessionManager Provider to its setter; the instance must already be
  // constructed.
  public static void injectSetDefaultMediaSessionManagerProvider(AudioDynamicProvider instance, Provider<MediaSessionManager> setDefaultMediaSessionManagerProvider) {
    instance.setDefaultMediaSessionManagerProvider(setDefaultMediaSessionManagerProvider);
  }

  // Delivers the MediaNotificationHelper Provider, eighth in the injection order.
  public static void injectSetDefaultMedianNotificationHelperProvider(AudioDynamicProvider instance, Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(setDefaultMedianNotificationHelperProvider);
  }

  // Last step in both injectMembers and AudioDynamicProvider_Factory.get; once it returns, all
  // nine setters have been called on the instance.
  public static void injectSetDefaultPlayerManageProvider(AudioDynamicProvider instance, Provider<PlayerManager> setDefaultPlayerManageProvider) {
    instance.setDefaultPlayerManageProvider(setDefaultPlayerManageProvider);
  }
}

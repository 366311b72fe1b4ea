/*
 * Builds AudioDynamicProvider objects and hands each one the Providers for its nine default
 * collaborators. get first calls newInstance, which uses the no-argument constructor. It then
 * passes every stored Provider to the matching static injector in
 * AudioDynamicProvider_MembersInjector, so the instance has received all nine only after the last
 * setter call. The Providers themselves are handed over, not their values, and this code never
 * calls get on them, so when any default is built is up to AudioDynamicProvider's setters and
 * later use.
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
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProvider_Factory implements Factory<AudioDynamicProvider> {
  // Each field holds the Provider for one default collaborator; its name is the matching
  // AudioDynamicProvider setter name followed by Provider, and in get it must stay paired with
  // that setter.
  private final Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider;

  private final Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider;

  private final Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider;

  private final Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider;

  private final Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider;

  private final Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider;

  private final Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider;

  private final Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider;

  private final Provider<PlayerManager> setDefaultPlayerManageProviderProvider;

  // Only stores the nine Providers, in the same order as create and as the setter calls in get.
  // Because the nine element types all differ, passing two of them in swapped positions fails to
  // compile rather than wiring the wrong collaborator.
  public AudioDynamicProvider_Factory(Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider, Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider, Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider, Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider, Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider, Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider, Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider, Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider, Provider<PlayerManager> setDefaultPlayerManageProviderProvider) {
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

  @Override
  public AudioDynamicProvider get() {
    // Every call constructs a fresh AudioDynamicProvider; sharing one instance is left to the
    // component's scoping.
    AudioDynamicProvider instance = newInstance();
    // Setter injection has to follow construction, since the setters are instance methods on the
    // object just built; until the last of these lines runs, the instance has not received all of
    // its defaults.
    AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, setDefaultAnalyticsListenerProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, setDefaultAudioIntentHelperProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, setDefaultMediaBrowserHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, setDefaultMediaControllerManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, setDefaultMediaModelTransformProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, setDefaultMediaSessionConnectorHelperProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, setDefaultMediaSessionManagerProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, setDefaultMedianNotificationHelperProviderProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, setDefaultPlayerManageProviderProvider);
    // The returned object has been given all nine Providers, in the same order that injectMembers
    // uses.
    return instance;
  }

  // Static alternative to the constructor, taking the same nine Providers in the same order.
  public static AudioDynamicProvider_Factory create(Provider<AnalyticsListener> setDefaultAnalyticsListenerProviderProvider, Provider<AudioIntentHelper> setDefaultAudioIntentHelperProviderProvider, Provider<MediaBrowserHelper> setDefaultMediaBrowserHelperProvider, Provider<MediaControllerManager> setDefaultMediaControllerManagerProvider, Provider<MediaModelTransform> setDefaultMediaModelTransformProviderProvider, Provider<MediaSessionConnectorHelper> setDefaultMediaSessionConnectorHelperProviderProvider, Provider<MediaSessionManager> setDefaultMediaSessionManagerProviderProvider, Provider<MediaNotificationHelper> setDefaultMedianNotificationHelperProviderProvider, Provider<PlayerManager> setDefaultPlayerManageProviderProvider) {
    return new AudioDynamicProvider_Factory(setDefaultAnalyticsListenerProviderProvider, setDefaultAudioIntentHelperProviderProvider, setDefaultMediaBrowserHelperProvider, setDefaultMediaControllerManagerProvider, setDefaultMediaModelTransformProviderProvider, setDefaultMediaSessionConnectorHelperProviderProvider, setDefaultMediaSessionManagerProviderProvider, setDefaultMedianNotificationHelperProviderProvider, setDefaultPlayerManageProviderProvider);
  }

  // Returns an instance on which none of the nine setters has been called; callers that use it
  // must run the members injector themselves, or the setters are never called.
  public static AudioDynamicProvider newInstance() {
    return new AudioDynamicProvider();
  }
}

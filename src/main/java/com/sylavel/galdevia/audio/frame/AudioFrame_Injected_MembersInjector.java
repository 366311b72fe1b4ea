/*
 * Fills the two injected fields of AudioFrame.Injected from providers. injectMembers asks each
 * provider for a value at the moment of injection, the browser helper first and then the
 * transform, and writes each straight into its field. The static inject methods do the same for a
 * single field and also accept a value directly. create only wraps the constructor.
 */
package com.sylavel.galdevia.audio.frame;

import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import com.sylavel.galdevia.audio.api.MediaModelTransform;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioFrame_Injected_MembersInjector implements MembersInjector<AudioFrame.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  public AudioFrame_Injected_MembersInjector(Provider<MediaBrowserHelper> mediaBrowserHelperProvider, Provider<MediaModelTransform> mediaModelTransformProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.mediaModelTransformProvider = mediaModelTransformProvider;
  }

  public static MembersInjector<AudioFrame.Injected> create(Provider<MediaBrowserHelper> mediaBrowserHelperProvider, Provider<MediaModelTransform> mediaModelTransformProvider) {
    return new AudioFrame_Injected_MembersInjector(mediaBrowserHelperProvider, mediaModelTransformProvider);
  }

  @Override
  public void injectMembers(AudioFrame.Injected instance) {
    // The providers are read on every injection, so whether holders share one helper or transform
    // depends on how each provider is scoped.
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
    injectMediaModelTransform(instance, mediaModelTransformProvider.get());
  }

  // The annotation names the field that this setter writes, the lateinit property of
  // AudioFrame.Injected.
  @InjectedFieldSignature("com.sylavel.galdevia.audio.frame.AudioFrame.Injected.mediaBrowserHelper")
  public static void injectMediaBrowserHelper(AudioFrame.Injected instance, MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.frame.AudioFrame.Injected.mediaModelTransform")
  public static void injectMediaModelTransform(AudioFrame.Injected instance, MediaModelTransform mediaModelTransform) {
    instance.mediaModelTransform = mediaModelTransform;
  }
}

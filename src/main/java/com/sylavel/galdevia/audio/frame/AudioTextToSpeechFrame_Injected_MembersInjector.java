/*
 * Injects two fields into an AudioTextToSpeechFrame.Injected instance, each taken from its own
 * Provider. injectMembers first sets mediaControllerManager, then mediaModelTransform. It calls
 * get() on each provider once per injection, so the provider's scope decides whether instances are
 * shared. The static per-field methods let other code set one field without building this
 * injector.
 */
package com.sylavel.galdevia.audio.frame;

import com.sylavel.galdevia.audio.api.MediaControllerManager;
import com.sylavel.galdevia.audio.api.MediaModelTransform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioTextToSpeechFrame_Injected_MembersInjector implements MembersInjector<AudioTextToSpeechFrame.Injected> {
  private final Provider<MediaControllerManager> mediaControllerManagerProvider;

  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  public AudioTextToSpeechFrame_Injected_MembersInjector(
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    this.mediaControllerManagerProvider = mediaControllerManagerProvider;
    this.mediaModelTransformProvider = mediaModelTransformProvider;
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<AudioTextToSpeechFrame.Injected> create(
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    return new AudioTextToSpeechFrame_Injected_MembersInjector(mediaControllerManagerProvider, mediaModelTransformProvider);
  }

  @Override
  public void injectMembers(AudioTextToSpeechFrame.Injected instance) {
    // Assigns straight to the instance's fields, so any value the instance already holds is
    // overwritten.
    injectMediaControllerManager(instance, mediaControllerManagerProvider.get());
    injectMediaModelTransform(instance, mediaModelTransformProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame.Injected.mediaControllerManager")
  public static void injectMediaControllerManager(AudioTextToSpeechFrame.Injected instance,
      MediaControllerManager mediaControllerManager) {
    instance.mediaControllerManager = mediaControllerManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.frame.AudioTextToSpeechFrame.Injected.mediaModelTransform")
  public static void injectMediaModelTransform(AudioTextToSpeechFrame.Injected instance,
      MediaModelTransform mediaModelTransform) {
    instance.mediaModelTransform = mediaModelTransform;
  }
}

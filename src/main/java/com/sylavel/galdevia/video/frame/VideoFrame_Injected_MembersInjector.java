/*
 * Dagger members injector that fills the intentHelper field of a VideoFrame.Injected object with a
 * VideoIntentHelper taken from a provider; create and the constructor only store the provider, and
 * nothing is fetched until injectMembers runs.
 */
package com.sylavel.galdevia.video.frame;

import com.sylavel.galdevia.video.api.VideoIntentHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoFrame_Injected_MembersInjector implements MembersInjector<VideoFrame.Injected> {
  private final Provider<VideoIntentHelper> intentHelperProvider;

  public VideoFrame_Injected_MembersInjector(Provider<VideoIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<VideoFrame.Injected> create(
      Provider<VideoIntentHelper> intentHelperProvider) {
    return new VideoFrame_Injected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(VideoFrame.Injected instance) {
    // The provider is asked on every injection, not at construction, so the provider's own scope
    // decides whether objects share one helper.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.video.frame.VideoFrame.Injected.intentHelper")
  public static void injectIntentHelper(VideoFrame.Injected instance,
      VideoIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}

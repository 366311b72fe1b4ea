/*
 * Fills VideoFrame.VideoFrameInjected with its intent helper. injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which assigns the field directly. That
 * field is what VideoFrame.ViewHolder uses to build the intent for non-inline playback.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.ui.misc.intent.NKIntentHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoFrame_VideoFrameInjected_MembersInjector implements MembersInjector<VideoFrame.VideoFrameInjected> {
  private final Provider<NKIntentHelper> intentHelperProvider;

  public VideoFrame_VideoFrameInjected_MembersInjector(
      Provider<NKIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<VideoFrame.VideoFrameInjected> create(
      Provider<NKIntentHelper> intentHelperProvider) {
    return new VideoFrame_VideoFrameInjected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(VideoFrame.VideoFrameInjected instance) {
    // The provider is asked again on every call; no helper is kept between injections.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.VideoFrame.VideoFrameInjected.intentHelper")
  public static void injectIntentHelper(
      VideoFrame.VideoFrameInjected instance, NKIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}

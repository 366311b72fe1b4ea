/*
 * Dagger members injector that sets the config field of a VideoPlayerView.Injected object to a
 * VideoConfig from its provider; the static injectConfig can also be called on its own to assign a
 * given value.
 */
package com.sylavel.galdevia.video.screen;

import com.sylavel.galdevia.video.VideoConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoPlayerView_Injected_MembersInjector implements MembersInjector<VideoPlayerView.Injected> {
  private final Provider<VideoConfig> configProvider;

  public VideoPlayerView_Injected_MembersInjector(Provider<VideoConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<VideoPlayerView.Injected> create(
      Provider<VideoConfig> configProvider) {
    return new VideoPlayerView_Injected_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(VideoPlayerView.Injected instance) {
    // The value is fetched only when injection runs, and each call fetches again, so the
    // provider's scope decides whether objects share one config.
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.video.screen.VideoPlayerView.Injected.config")
  public static void injectConfig(VideoPlayerView.Injected instance, VideoConfig config) {
    instance.config = config;
  }
}

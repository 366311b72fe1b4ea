/*
 * Dagger factory that creates a VideoDynamicProvider with its no-argument constructor, then passes
 * the VideoIntentHelper provider in through the members injector's setter before returning it.
 */
package com.sylavel.galdevia.video.di;

import com.sylavel.galdevia.video.api.VideoIntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoDynamicProvider_Factory implements Factory<VideoDynamicProvider> {
  private final Provider<VideoIntentHelper> valueProvider;

  public VideoDynamicProvider_Factory(Provider<VideoIntentHelper> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static VideoDynamicProvider_Factory create(Provider<VideoIntentHelper> valueProvider) {
    return new VideoDynamicProvider_Factory(valueProvider);
  }

  public static VideoDynamicProvider newInstance() {
    return new VideoDynamicProvider();
  }

  @Override
  public VideoDynamicProvider get() {
    VideoDynamicProvider instance = newInstance();
    // The Provider itself is passed rather than a resolved helper, so no VideoIntentHelper is
    // built here; newInstance alone leaves this setter uncalled.
    VideoDynamicProvider_MembersInjector.injectSetDefaultVideoIntentHelper(instance, valueProvider);
    return instance;
  }
}

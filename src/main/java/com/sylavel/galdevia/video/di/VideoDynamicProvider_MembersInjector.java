/*
 * Dagger members injector that gives a VideoIntentHelper Provider to VideoDynamicProvider through
 * setDefaultVideoIntentHelper. Its static inject method is shared with
 * VideoDynamicProvider_Factory, so construction and later injection take the same path.
 */
package com.sylavel.galdevia.video.di;

import com.sylavel.galdevia.video.api.VideoIntentHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoDynamicProvider_MembersInjector implements MembersInjector<VideoDynamicProvider> {
  private final Provider<VideoIntentHelper> valueProvider;

  public VideoDynamicProvider_MembersInjector(Provider<VideoIntentHelper> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static MembersInjector<VideoDynamicProvider> create(Provider<VideoIntentHelper> valueProvider) {
    return new VideoDynamicProvider_MembersInjector(valueProvider);
  }

  public static void injectSetDefaultVideoIntentHelper(VideoDynamicProvider instance, Provider<VideoIntentHelper> valueProvider) {
    // The setter receives the Provider, not a helper, so no helper is created during injection.
    instance.setDefaultVideoIntentHelper(valueProvider);
  }

  @Override
  public void injectMembers(VideoDynamicProvider instance) {
    injectSetDefaultVideoIntentHelper(instance, valueProvider);
  }

}

/*
 * Dagger factory for a VideoIntentHelper binding that needs no inputs: each get asks the stored
 * module for a helper and rejects a null result.
 */
package com.sylavel.galdevia.video.di;

import com.sylavel.galdevia.video.api.VideoIntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory implements Factory<VideoIntentHelper> {
  private final VideoDynamicProviderModule module;

  public VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory(VideoDynamicProviderModule module) {
    this.module = module;
  }

  public static VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory create(VideoDynamicProviderModule module) {
    return new VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory(module);
  }

  public static VideoIntentHelper providesVideoIntentHelper(VideoDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoIntentHelper());
  }

  @Override
  public VideoIntentHelper get() {
    return providesVideoIntentHelper(module);
  }
}

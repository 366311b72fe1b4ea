/*
 * Dagger factory that builds a VideoIntentHelper from the Application and a VideoUriTransformer.
 * On each get it resolves both providers and passes them to the module's provides method. Nothing
 * is cached here, so every get returns whatever the module produces for that call.
 */
package com.sylavel.galdevia.video.di;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.sylavel.galdevia.video.api.VideoIntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory implements Factory<VideoIntentHelper> {
  private final VideoDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory(
      VideoDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  /**
   * Wires the module and the two providers into a new factory.
   */
  public static VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory create(
      VideoDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory(module, applicationProvider, videoUriTransformerProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static VideoIntentHelper providesVideoIntentHelper(
      VideoDynamicProviderDefaultsModule instance, Application application, VideoUriTransformer videoUriTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoIntentHelper(application, videoUriTransformer));
  }

  @Override
  public VideoIntentHelper get() {
    // Both providers are resolved on every call, so their own scoping decides whether the same
    // instances are reused.
    return providesVideoIntentHelper(module, applicationProvider.get(), videoUriTransformerProvider.get());
  }
}

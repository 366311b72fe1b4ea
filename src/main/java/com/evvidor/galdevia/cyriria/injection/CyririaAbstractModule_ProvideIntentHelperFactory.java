/*
 * Creates the IntentHelper from the Application, the NKAppConfig and a VideoUriTransformer. get()
 * resolves the three providers, delegates to CyririaAbstractModule.provideIntentHelper, and
 * rejects a null result.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.galdevia.NKAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so nothing here marks the binding for reuse, and each get() calls
 * the module method again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideIntentHelperFactory
    implements Factory<IntentHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public CyririaAbstractModule_ProvideIntentHelperFactory(
      Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // The three providers are called left to right: application, then config, then the video
    // transformer.
    return provideIntentHelper(
        applicationProvider.get(), configProvider.get(), videoUriTransformerProvider.get());
  }

  /**
   * Static entry point equal to the constructor. The three provider types all differ, so the
   * compiler catches a swapped argument.
   */
  public static CyririaAbstractModule_ProvideIntentHelperFactory create(
      Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new CyririaAbstractModule_ProvideIntentHelperFactory(
        applicationProvider, configProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(
      Application application,
      NKAppConfig config,
      VideoUriTransformer videoUriTransformer) {
    // Throws NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideIntentHelper(application, config, videoUriTransformer));
  }
}

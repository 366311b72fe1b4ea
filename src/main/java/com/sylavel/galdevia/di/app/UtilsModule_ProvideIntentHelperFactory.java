/*
 * Dagger factory for the @GaldeVia IntentHelper that UtilsModule builds from the application, the
 * NKAppConfig and the VideoUriTransformer. The three providers are stored at construction and read
 * only in get(). The dependencies are therefore resolved lazily and again on each call, and each
 * call yields a new IntentHelperImpl.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.galdevia.NKAppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public UtilsModule_ProvideIntentHelperFactory(UtilsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // Providers are read left to right, in the module method's parameter order: application,
    // config, then transformer.
    return provideIntentHelper(module, applicationProvider.get(), appConfigProvider.get(), videoUriTransformerProvider.get());
  }

  public static UtilsModule_ProvideIntentHelperFactory create(UtilsModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new UtilsModule_ProvideIntentHelperFactory(module, applicationProvider, appConfigProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(UtilsModule instance, Application application, NKAppConfig appConfig, VideoUriTransformer videoUriTransformer) {
    // A null return from the module becomes a NullPointerException here, so its consumers never
    // receive a null IntentHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentHelper(application, appConfig, videoUriTransformer));
  }
}

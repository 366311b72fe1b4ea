/*
 * Hands SKUtilsModule's VideoUriTransformer to the graph. get() passes the stored module to the
 * static helper, which calls provideVideoUriTransformer and converts a null result into a
 * NullPointerException with the message shown.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SKUtilsModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideVideoUriTransformerFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public VideoUriTransformer get() {
    // No instance is kept between calls, so each get() reaches the module method again.
    return provideVideoUriTransformer(module);
  }

  public static SKUtilsModule_ProvideVideoUriTransformerFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideVideoUriTransformerFactory(module);
  }

  public static VideoUriTransformer provideVideoUriTransformer(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoUriTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

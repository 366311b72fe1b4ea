/*
 * Hands SKUtilsModule's ImageUriTransformer to the object graph through Dagger's Factory
 * interface. get() forwards the stored module to the static helper, which calls
 * provideImageUriTransformer on it and turns a null result into a NullPointerException carrying
 * the message shown.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SKUtilsModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvideImageUriTransformerFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public ImageUriTransformer get() {
    // Nothing is cached here, so every get() asks the module again.
    return provideImageUriTransformer(module);
  }

  public static SKUtilsModule_ProvideImageUriTransformerFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvideImageUriTransformerFactory(module);
  }

  public static ImageUriTransformer provideImageUriTransformer(SKUtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideImageUriTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

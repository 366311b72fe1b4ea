/*
 * Builds an ImageLoader through the module from an ImageUriTransformer fetched from its provider
 * on each get call, and returns it only if it is not null.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Deferred until get, so the transformer is looked up only when an ImageLoader is actually
   * requested.
   */
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.module = module;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public ImageLoader get() {
    // Delegates to the static method so both paths apply the same null check.
    return provideImageLoader(module, imageUriTransformerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory(module, imageUriTransformerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module yields null.
   */
  public static ImageLoader provideImageLoader(ScreenKitDynamicProviderDefaultsModule instance, ImageUriTransformer imageUriTransformer) {
    return Preconditions.checkNotNull(instance.provideImageLoader(imageUriTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}

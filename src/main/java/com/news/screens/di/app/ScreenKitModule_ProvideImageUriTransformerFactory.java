/*
 * Supplies an ImageUriTransformer from the no-argument static
 * ScreenKitModule.provideImageUriTransformer. One shared stateless factory is handed out through
 * create().
 */
package com.news.screens.di.app;

import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideImageUriTransformerFactory implements Factory<ImageUriTransformer> {
  public static ScreenKitModule_ProvideImageUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again. A null transformer throws NullPointerException with this
   * message.
   */
  public static ImageUriTransformer provideImageUriTransformer() {
    return Preconditions.checkNotNull(ScreenKitModule.provideImageUriTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageUriTransformer get() {
    return provideImageUriTransformer();
  }

  /**
   * INSTANCE is created lazily, once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideImageUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideImageUriTransformerFactory();
  }
}

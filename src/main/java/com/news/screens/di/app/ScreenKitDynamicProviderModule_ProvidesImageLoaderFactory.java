/*
 * Supplies an ImageLoader for injection by delegating to providesImageLoader on the captured
 * module and refusing a null result. get and the static helper share that logic.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory create(ScreenKitDynamicProviderModule module) {
    // Equivalent to calling the constructor.
    return new ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(module);
  }

  public static ImageLoader providesImageLoader(ScreenKitDynamicProviderModule instance) {
    // A module returning null causes NullPointerException at this call.
    return Preconditions.checkNotNull(instance.providesImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

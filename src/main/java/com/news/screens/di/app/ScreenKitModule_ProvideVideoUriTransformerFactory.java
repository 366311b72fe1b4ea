/*
 * Supplies a VideoUriTransformer from ScreenKitModule's no-argument static method, throwing
 * NullPointerException if that method returns null.
 */
package com.news.screens.di.app;

import com.news.screens.transformer.VideoUriTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideVideoUriTransformerFactory implements Factory<VideoUriTransformer> {
  @Override
  public VideoUriTransformer get() {
    return provideVideoUriTransformer();
  }

  /**
   * Every call returns the same holder instance, since the factory keeps no state of its own.
   */
  public static ScreenKitModule_ProvideVideoUriTransformerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoUriTransformer provideVideoUriTransformer() {
    return Preconditions.checkNotNull(
        ScreenKitModule.provideVideoUriTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created lazily on the first create() call, once per class loader.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideVideoUriTransformerFactory INSTANCE = new ScreenKitModule_ProvideVideoUriTransformerFactory();
  }
}

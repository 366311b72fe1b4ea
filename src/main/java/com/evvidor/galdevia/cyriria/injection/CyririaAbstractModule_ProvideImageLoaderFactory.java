/*
 * Produces a CyririaImageLoader from an ImageUriTransformer. The provider is stored at
 * construction and resolved only when get() runs. It is then handed to
 * CyririaAbstractModule.provideImageLoader, whose result must be non-null.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.news.screens.transformer.ImageUriTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideImageLoaderFactory
    implements Factory<CyririaImageLoader> {
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public CyririaAbstractModule_ProvideImageLoaderFactory(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  @Override
  public CyririaImageLoader get() {
    // A transformer is requested from the provider on every get(), so whether it is shared depends
    // on that provider's own binding.
    return provideImageLoader(imageUriTransformerProvider.get());
  }

  public static CyririaAbstractModule_ProvideImageLoaderFactory create(
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new CyririaAbstractModule_ProvideImageLoaderFactory(imageUriTransformerProvider);
  }

  public static CyririaImageLoader provideImageLoader(
      ImageUriTransformer imageUriTransformer) {
    // Throws NullPointerException if the module method returns null instead of a loader.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideImageLoader(imageUriTransformer));
  }
}

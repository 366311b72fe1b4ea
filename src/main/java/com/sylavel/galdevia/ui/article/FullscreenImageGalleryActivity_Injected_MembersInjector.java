/*
 * Sets the four injected fields of a fullscreen image gallery activity's Injected holder through
 * Dagger's MembersInjector contract. The constructor, or the create factory that wraps it, stores
 * one provider per dependency. injectMembers asks each provider for a value and passes it to the
 * matching public static setter, which assigns the holder's field. Each setter carries an
 * InjectedFieldSignature naming the field it writes, and can be called without an injector
 * instance.
 */
package com.sylavel.galdevia.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullscreenImageGalleryActivity_Injected_MembersInjector implements MembersInjector<FullscreenImageGalleryActivity.Injected> {
  // Holds one provider per field. Nothing is fetched until injectMembers runs.
  private final Provider<TextScale> textScaleProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<EventBus> eventBusProvider;

  public FullscreenImageGalleryActivity_Injected_MembersInjector(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<EventBus> eventBusProvider) {
    this.textScaleProvider = textScaleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<FullscreenImageGalleryActivity.Injected> create(Provider<TextScale> textScaleProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ImageUriTransformer> imageUriTransformerProvider, Provider<EventBus> eventBusProvider) {
    return new FullscreenImageGalleryActivity_Injected_MembersInjector(textScaleProvider, imageLoaderProvider, imageUriTransformerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(FullscreenImageGalleryActivity.Injected instance) {
    // Fields are filled in a fixed order, from text scale to event bus. Each provider's get() runs
    // once per injectMembers call, so repeated injections may or may not receive the same objects,
    // depending on each binding.
    injectTextScale(instance, textScaleProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity.Injected.textScale")
  public static void injectTextScale(FullscreenImageGalleryActivity.Injected instance, TextScale textScale) {
    // A direct assignment with no check, so whatever value is passed, null included, is stored.
    instance.textScale = textScale;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity.Injected.imageLoader")
  public static void injectImageLoader(FullscreenImageGalleryActivity.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity.Injected.imageUriTransformer")
  public static void injectImageUriTransformer(FullscreenImageGalleryActivity.Injected instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity.Injected.eventBus")
  public static void injectEventBus(FullscreenImageGalleryActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

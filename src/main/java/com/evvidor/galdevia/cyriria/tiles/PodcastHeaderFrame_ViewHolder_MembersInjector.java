/*
 * Fills PodcastHeaderFrame.ViewHolder's injected image loader field. injectMembers takes a value
 * from the wrapped provider on each call and assigns it through the static injectImageLoader,
 * which writes the package-private field directly. The holder's constructor triggers this before
 * it looks up its views.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastHeaderFrame_ViewHolder_MembersInjector implements MembersInjector<PodcastHeaderFrame.ViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PodcastHeaderFrame_ViewHolder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PodcastHeaderFrame.ViewHolder> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new PodcastHeaderFrame_ViewHolder_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PodcastHeaderFrame.ViewHolder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PodcastHeaderFrame.ViewHolder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Fills the imageLoader field of a PodcastHeaderFrame.ViewHolder after the holder is built. The
 * stored Provider is asked for one ImageLoader on each injectMembers call. That value goes to the
 * static injectImageLoader, which only assigns the field and can be called directly with any
 * loader.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PodcastHeaderFrame_ViewHolder_MembersInjector implements MembersInjector<PodcastHeaderFrame.ViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PodcastHeaderFrame_ViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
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

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.PodcastHeaderFrame.ViewHolder.imageLoader")
  public static void injectImageLoader(
      PodcastHeaderFrame.ViewHolder instance, ImageLoader imageLoader) {
    // Replaces any loader already set on this holder. A null argument is stored unchanged.
    instance.imageLoader = imageLoader;
  }
}

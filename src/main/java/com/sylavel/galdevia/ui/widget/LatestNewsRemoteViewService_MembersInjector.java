/*
 * Fills the image loader field of a LatestNewsRemoteViewService from a Provider, resolving it only
 * when injectMembers runs.
 */
package com.sylavel.galdevia.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestNewsRemoteViewService_MembersInjector implements MembersInjector<LatestNewsRemoteViewService> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    // The provider's get() is called on each injection, so whether the same loader is reused
    // depends on how it is bound.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewService instance, ImageLoader imageLoader) {
    // Plain field write; the service's imageLoader must be non-private and visible to this
    // package.
    instance.imageLoader = imageLoader;
  }
}

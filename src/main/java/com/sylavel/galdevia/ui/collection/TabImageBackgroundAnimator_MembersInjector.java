/*
 * Supplies the image loader to a tab image background animator through Dagger. The provider is
 * kept from construction, or from create. Each injectMembers call fetches one loader and assigns
 * it to the animator's field through the public static setter.
 */
package com.sylavel.galdevia.ui.collection;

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
public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TabImageBackgroundAnimator> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TabImageBackgroundAnimator instance) {
    // get() runs on every injection, so whether animators share one loader depends on the
    // provider's binding.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.TabImageBackgroundAnimator.imageLoader")
  public static void injectImageLoader(TabImageBackgroundAnimator instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

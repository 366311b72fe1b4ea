/*
 * Fills the eventBus and imageLoader fields of an ArticleShareContent from Dagger providers. The
 * constructor and create only store the two Provider objects, so nothing is obtained until
 * injectMembers runs. injectMembers calls get() on each provider, eventBus first, and hands each
 * result to the matching static inject method. Those static methods assign the fields directly, so
 * the fields must stay visible to this package.
 */
package com.sylavel.galdevia.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArticleShareContent_MembersInjector implements MembersInjector<ArticleShareContent> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ArticleShareContent_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ArticleShareContent> create(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ArticleShareContent_MembersInjector(eventBusProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ArticleShareContent instance) {
    // Each call fetches from the provider again. Whether two injected instances share one EventBus
    // depends on how its binding is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.eventBus")
  public static void injectEventBus(ArticleShareContent instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.imageLoader")
  public static void injectImageLoader(ArticleShareContent instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

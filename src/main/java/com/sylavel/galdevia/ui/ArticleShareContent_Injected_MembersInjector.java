/*
 * Fills the four dependencies of an ArticleShareContent.Injected for Dagger: the EventBus, the
 * ImageLoader, the BitmapSaver and the VersionChecker. create and the constructor take the
 * providers in that order. injectMembers resolves each one and writes it through its own static
 * setter.
 */
package com.sylavel.galdevia.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleShareContent_Injected_MembersInjector implements MembersInjector<ArticleShareContent.Injected> {
  // The providers are stored unresolved, and nothing is fetched until injectMembers runs.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  // Each argument has its own type, so passing the providers in a different order fails to compile
  // instead of swapping fields.
  public ArticleShareContent_Injected_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static MembersInjector<ArticleShareContent.Injected> create(Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  @Override
  public void injectMembers(ArticleShareContent.Injected instance) {
    // Fields are set strictly in the order bus, loader, saver, checker. Each get runs just before
    // its write, so if one provider throws, the fields before it are set and the ones after it are
    // left untouched.
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  // The full path ties this setter to exactly one field. The static setters can also be called
  // directly to supply a single dependency without the providers.
  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.Injected.eventBus")
  public static void injectEventBus(ArticleShareContent.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.Injected.imageLoader")
  public static void injectImageLoader(ArticleShareContent.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.Injected.bitmapSaver")
  public static void injectBitmapSaver(ArticleShareContent.Injected instance, BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.ArticleShareContent.Injected.versionChecker")
  public static void injectVersionChecker(ArticleShareContent.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}

/*
 * Fills the three @Inject fields of MagazineArchiveTile.ViewHolder from the providers given at
 * construction. injectMembers reads each provider once per call and hands the value to a static
 * setter, so one holder receives an image loader, an offline manager and a preference manager in
 * that order. The static setters can also be called alone to set a single field, which works
 * because the holder's fields are package-private and this class is in the same package.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagazineArchiveTile_ViewHolder_MembersInjector implements MembersInjector<MagazineArchiveTile.ViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CyririaOfflineManager> offlineManagerProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public MagazineArchiveTile_ViewHolder_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Static factory that simply passes the three providers to the constructor; it adds no caching
   * of its own.
   */
  public static MembersInjector<MagazineArchiveTile.ViewHolder> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    return new MagazineArchiveTile_ViewHolder_MembersInjector(imageLoaderProvider, offlineManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MagazineArchiveTile.ViewHolder instance) {
    // provider.get() is called on every injection, so whether holders share instances depends on
    // how each provider is scoped.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
    injectPreferences(instance, preferenceManagerProvider.get());
  }

  public static void injectImageLoader(MagazineArchiveTile.ViewHolder instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectOfflineManager(MagazineArchiveTile.ViewHolder instance,
      CyririaOfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  public static void injectPreferences(MagazineArchiveTile.ViewHolder instance,
      CyririaPreferenceManager preferences) {
    instance.preferences = preferences;
  }
}

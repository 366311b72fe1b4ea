/*
 * Dagger members injector for MagazineArchiveFrame.ViewHolder. It holds one provider each for the
 * image loader, the offline manager and the preference manager. injectMembers asks each provider
 * for a value and writes it into the matching package-visible field. The ViewHolder constructor
 * triggers this through the app component, after its views are bound.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagazineArchiveFrame_ViewHolder_MembersInjector implements MembersInjector<MagazineArchiveFrame.ViewHolder> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CyririaOfflineManager> offlineManagerProvider;

  private final Provider<CyririaPreferenceManager> preferencesProvider;

  // The providers are stored unresolved; get is called only in injectMembers, once per injected
  // holder.
  public MagazineArchiveFrame_ViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferencesProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MagazineArchiveFrame.ViewHolder> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferencesProvider) {
    return new MagazineArchiveFrame_ViewHolder_MembersInjector(imageLoaderProvider, offlineManagerProvider, preferencesProvider);
  }

  // Fields are written in declaration order: imageLoader, offlineManager, then preferences. A
  // provider that fails leaves the fields after it unset.
  @Override
  public void injectMembers(MagazineArchiveFrame.ViewHolder instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  // The static setters let generated component code assign a single field directly, without
  // building an injector.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame.ViewHolder.imageLoader")
  public static void injectImageLoader(MagazineArchiveFrame.ViewHolder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame.ViewHolder.offlineManager")
  public static void injectOfflineManager(MagazineArchiveFrame.ViewHolder instance,
      CyririaOfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame.ViewHolder.preferences")
  public static void injectPreferences(MagazineArchiveFrame.ViewHolder instance,
      CyririaPreferenceManager preferences) {
    instance.preferences = preferences;
  }
}

/*
 * Fills the injectable fields of a CyririaPreferenceFragment from thirteen Dagger providers. An
 * injector built through create or the constructor keeps the providers, and injectMembers later
 * pulls one value from each provider and passes it to a matching static setter, which writes the
 * fragment field directly. The setters are public and static, so one field can be set without
 * running injectMembers. Because fields are assigned without reflection, each target field in the
 * fragment must be visible to this package rather than private.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.debug.IDebugProvider;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.welredor.android.Welredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records that the javax.inject.Named qualifier appears among these bindings; here it marks the
 * file-cache File.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaPreferenceFragment_MembersInjector implements MembersInjector<CyririaPreferenceFragment> {
  /**
   * Each provider field is set once in the constructor and read only in injectMembers, where get
   * is called on every injection, so an unscoped binding yields a fresh object for each fragment.
   */
  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<CyririaOfflineManager> offlineManagerProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the File bound under the name file-cache; an unqualified File binding does not fill
   * this slot.
   */
  private final Provider<File> fileCacheProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  private final Provider<IDebugProvider> debugProviderProvider;

  private final Provider<Welredor> welredorProvider;

  /**
   * Only stores the providers; no get call happens here, so building the injector creates none of
   * the dependencies.
   */
  public CyririaPreferenceFragment_MembersInjector(Provider<CyririaUserManager> userManagerProvider,
      Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<File> fileCacheProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider,
      Provider<IDebugProvider> debugProviderProvider, Provider<Welredor> welredorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.debugProviderProvider = debugProviderProvider;
    this.welredorProvider = welredorProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor; it forwards all thirteen
   * providers in identical order, so the two signatures have to change together. Two Provider
   * arguments swapped by position would only compile if their types matched.
   */
  public static MembersInjector<CyririaPreferenceFragment> create(
      Provider<CyririaUserManager> userManagerProvider, Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<CyririaOfflineManager> offlineManagerProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<File> fileCacheProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider,
      Provider<IDebugProvider> debugProviderProvider, Provider<Welredor> welredorProvider) {
    return new CyririaPreferenceFragment_MembersInjector(userManagerProvider, routerProvider, intentHelperProvider, offlineManagerProvider, preferenceManagerProvider, fileCacheProvider, bookmarkManagerProvider, analyticsManagerProvider, repositoryProvider, schedulersProvider, consentManagerProvider, debugProviderProvider, welredorProvider);
  }

  /**
   * Until this runs, the fragment's injected fields hold their default null, so code reading them
   * must run after injection.
   */
  @Override
  public void injectMembers(CyririaPreferenceFragment instance) {
    // Each step is one get followed by one field write. The steps don't depend on one another, so
    // their order only decides when each provider is asked for its value, which matters if
    // creating a dependency has side effects.
    injectUserManager(instance, userManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
    injectPreferences(instance, preferenceManagerProvider.get());
    injectFileCache(instance, fileCacheProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRepositoryBuilder(instance, repositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectSourcePointConsentManager(instance, consentManagerProvider.get());
    injectDebugProvider(instance, debugProviderProvider.get());
    injectWelredor(instance, welredorProvider.get());
  }

  /**
   * Each static setter writes the field named in its InjectedFieldSignature and overwrites
   * whatever that field held, including a value from an earlier injection.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.analyticsManager")
  public static void injectAnalyticsManager(CyririaPreferenceFragment instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.bookmarkManager")
  public static void injectBookmarkManager(CyririaPreferenceFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.debugProvider")
  public static void injectDebugProvider(CyririaPreferenceFragment instance,
      IDebugProvider debugProvider) {
    instance.debugProvider = debugProvider;
  }

  /**
   * The Named qualifier on this setter matches the file-cache binding that fileCacheProvider
   * supplies.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.fileCache")
  @Named("file-cache")
  public static void injectFileCache(CyririaPreferenceFragment instance, File fileCache) {
    instance.fileCache = fileCache;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.intentHelper")
  public static void injectIntentHelper(CyririaPreferenceFragment instance,
      IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.offlineManager")
  public static void injectOfflineManager(CyririaPreferenceFragment instance,
      CyririaOfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.welredor")
  public static void injectWelredor(CyririaPreferenceFragment instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  /**
   * The setter name differs from its target: it writes the fragment's preferenceManager field.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.preferenceManager")
  public static void injectPreferences(CyririaPreferenceFragment instance,
      CyririaPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * This setter writes appRepository, although its name refers to a repository builder.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.appRepository")
  public static void injectRepositoryBuilder(CyririaPreferenceFragment instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.router")
  public static void injectRouter(CyririaPreferenceFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.schedulersProvider")
  public static void injectSchedulersProvider(CyririaPreferenceFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * This setter writes the consentManager field.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.consentManager")
  public static void injectSourcePointConsentManager(CyririaPreferenceFragment instance,
      CyririaSourcePointConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment.userManager")
  public static void injectUserManager(CyririaPreferenceFragment instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }
}

/*
 * Writes a dependency into each injected field of a CyririaCollectionActivity. The injector keeps
 * one Provider per field. injectMembers calls get() on every provider in a fixed order and hands
 * each result to the matching static inject method, which does a plain field assignment. The
 * static inject methods need no injector instance, so they can also set a single field on their
 * own. Nothing is resolved when the injector is built; a dependency is requested only when
 * injectMembers runs.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.ui.DJAppForceUpdateDialog;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.welredor.android.Welredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the ten injected fields of CyririaCollectionActivity. The fields are written directly,
 * so they must not be private. Until injectMembers runs, they hold null.
 */
@QualifierMetadata
@DaggerGenerated
public final class CyririaCollectionActivity_MembersInjector implements MembersInjector<CyririaCollectionActivity> {
  /**
   * There is one provider per injected field. Whether each get() returns a new object or a shared
   * one depends on the binding that supplied the provider, not on this class.
   */
  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<CyririaRepositoryManager> repositoryManagerProvider;

  private final Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider;

  private final Provider<CyririaMessageBanner> cyririaMessageBannerProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  private final Provider<DeprecationMessageHelper> deprecationMessageHelperProvider;

  private final Provider<Welredor> welredorProvider;

  private final Provider<WelredorHelper> welredorHelperProvider;

  private final Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider;

  private final Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies. A null provider goes unnoticed here and throws NullPointerException only when
   * injectMembers calls it.
   */
  public CyririaCollectionActivity_MembersInjector(
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider,
      Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider,
      Provider<CyririaMessageBanner> cyririaMessageBannerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<DeprecationMessageHelper> deprecationMessageHelperProvider,
      Provider<Welredor> welredorProvider,
      Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider,
      Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider) {
    // The fields are final, so the same providers serve every activity this injector fills, for as
    // long as the injector lives.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.djAppForceUpdateDialogProvider = djAppForceUpdateDialogProvider;
    this.cyririaMessageBannerProvider = cyririaMessageBannerProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
    this.deprecationMessageHelperProvider = deprecationMessageHelperProvider;
    this.welredorProvider = welredorProvider;
    this.welredorHelperProvider = welredorHelperProvider;
    this.sourcePointConsentManagerProvider = sourcePointConsentManagerProvider;
    this.cyririaPreferenceManagerProvider = cyririaPreferenceManagerProvider;
  }

  /**
   * Works the same as the constructor: the providers are passed in the same positional order as
   * the fields they fill, and they are only stored.
   */
  public static MembersInjector<CyririaCollectionActivity> create(
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider,
      Provider<DJAppForceUpdateDialog> djAppForceUpdateDialogProvider,
      Provider<CyririaMessageBanner> cyririaMessageBannerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<DeprecationMessageHelper> deprecationMessageHelperProvider,
      Provider<Welredor> welredorProvider,
      Provider<WelredorHelper> welredorHelperProvider,
      Provider<CyririaSourcePointConsentManager> sourcePointConsentManagerProvider,
      Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider) {
    return new CyririaCollectionActivity_MembersInjector(analyticsManagerProvider, repositoryManagerProvider, djAppForceUpdateDialogProvider, cyririaMessageBannerProvider, podcastMiniPlayerProvider, deprecationMessageHelperProvider, welredorProvider, welredorHelperProvider, sourcePointConsentManagerProvider, cyririaPreferenceManagerProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes. Every inject method
   * here overwrites its field unconditionally, and a null argument is written as is.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.analyticsManager")
  public static void injectAnalyticsManager(CyririaCollectionActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.repositoryManager")
  public static void injectRepositoryManager(CyririaCollectionActivity instance,
      CyririaRepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  /**
   * The method is named after the dependency type, but the field it writes is forceUpdateDialog,
   * as the annotation states.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.forceUpdateDialog")
  public static void injectDjAppForceUpdateDialog(CyririaCollectionActivity instance,
      DJAppForceUpdateDialog djAppForceUpdateDialog) {
    instance.forceUpdateDialog = djAppForceUpdateDialog;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.messageBanner")
  public static void injectCyririaMessageBanner(CyririaCollectionActivity instance,
      CyririaMessageBanner cyririaMessageBanner) {
    instance.messageBanner = cyririaMessageBanner;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(CyririaCollectionActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.deprecationMessageHelper")
  public static void injectDeprecationMessageHelper(CyririaCollectionActivity instance,
      DeprecationMessageHelper deprecationMessageHelper) {
    instance.deprecationMessageHelper = deprecationMessageHelper;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.welredor")
  public static void injectWelredor(CyririaCollectionActivity instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.welredorHelper")
  public static void injectWelredorHelper(CyririaCollectionActivity instance,
      WelredorHelper welredorHelper) {
    instance.welredorHelper = welredorHelper;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.consentManager")
  public static void injectSourcePointConsentManager(CyririaCollectionActivity instance,
      CyririaSourcePointConsentManager sourcePointConsentManager) {
    // As with the force-update dialog, the method name follows the dependency type while the field
    // written is consentManager.
    instance.consentManager = sourcePointConsentManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity.preferenceManager")
  public static void injectCyririaPreferenceManager(CyririaCollectionActivity instance,
      CyririaPreferenceManager cyririaPreferenceManager) {
    instance.preferenceManager = cyririaPreferenceManager;
  }

  /**
   * Calls get() exactly once per provider on each call, in declaration order, so any side effects
   * of building the dependencies happen in that order. Running it again on the same activity
   * replaces every field with fresh get() results. If a provider throws, the sequence stops:
   * earlier fields stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(CyririaCollectionActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectDjAppForceUpdateDialog(instance, djAppForceUpdateDialogProvider.get());
    injectCyririaMessageBanner(instance, cyririaMessageBannerProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
    injectDeprecationMessageHelper(instance, deprecationMessageHelperProvider.get());
    // Welredor and WelredorHelper come from separate providers, so the helper field is not derived
    // from the welredor field.
    injectWelredor(instance, welredorProvider.get());
    injectWelredorHelper(instance, welredorHelperProvider.get());
    injectSourcePointConsentManager(instance, sourcePointConsentManagerProvider.get());
    injectCyririaPreferenceManager(instance, cyririaPreferenceManagerProvider.get());
  }
}

/*
 * Fills the three injected fields of a BackgroundOfflineMagazineWorker from Dagger Providers. The
 * constructor, or the equivalent static create, captures one Provider per dependency.
 * injectMembers then calls get on each Provider in a fixed order: offline manager, then preference
 * manager, then repository manager. It hands each result to a static setter that assigns the field
 * directly. The setters can also be called alone to set a single field, and the direct assignments
 * need the worker's fields to be non-private within the package.
 */
package com.evvidor.galdevia.cyriria.downloads.scheduling;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BackgroundOfflineMagazineWorker_MembersInjector implements MembersInjector<BackgroundOfflineMagazineWorker> {
  private final Provider<CyririaOfflineManager> cyririaOfflineManagerProvider;

  private final Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider;

  private final Provider<CyririaRepositoryManager> appRepositoryManagerProvider;

  public BackgroundOfflineMagazineWorker_MembersInjector(
      Provider<CyririaOfflineManager> cyririaOfflineManagerProvider,
      Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider,
      Provider<CyririaRepositoryManager> appRepositoryManagerProvider) {
    this.cyririaOfflineManagerProvider = cyririaOfflineManagerProvider;
    this.cyririaPreferenceManagerProvider = cyririaPreferenceManagerProvider;
    this.appRepositoryManagerProvider = appRepositoryManagerProvider;
  }

  public static MembersInjector<BackgroundOfflineMagazineWorker> create(
      Provider<CyririaOfflineManager> cyririaOfflineManagerProvider,
      Provider<CyririaPreferenceManager> cyririaPreferenceManagerProvider,
      Provider<CyririaRepositoryManager> appRepositoryManagerProvider) {
    // create adds no caching, so each call yields a new injector around the given Providers.
    return new BackgroundOfflineMagazineWorker_MembersInjector(cyririaOfflineManagerProvider, cyririaPreferenceManagerProvider, appRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundOfflineMagazineWorker instance) {
    // get is called on every injection, so whether workers share one manager instance depends on
    // the Provider's scoping, not on this class.
    injectCyririaOfflineManager(instance, cyririaOfflineManagerProvider.get());
    injectCyririaPreferenceManager(instance, cyririaPreferenceManagerProvider.get());
    injectAppRepositoryManager(instance, appRepositoryManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, which must match the
   * worker's field name.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker.cyririaOfflineManager")
  public static void injectCyririaOfflineManager(BackgroundOfflineMagazineWorker instance,
      CyririaOfflineManager cyririaOfflineManager) {
    instance.cyririaOfflineManager = cyririaOfflineManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker.cyririaPreferenceManager")
  public static void injectCyririaPreferenceManager(BackgroundOfflineMagazineWorker instance,
      CyririaPreferenceManager cyririaPreferenceManager) {
    instance.cyririaPreferenceManager = cyririaPreferenceManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker.appRepositoryManager")
  public static void injectAppRepositoryManager(BackgroundOfflineMagazineWorker instance,
      CyririaRepositoryManager appRepositoryManager) {
    instance.appRepositoryManager = appRepositoryManager;
  }
}

/*
 * Sets the three injected fields of a CyririaRepositoryManager. injectMembers takes one value from
 * each provider and hands it to the matching static setter. The setters are plain assignments that
 * also accept already resolved values, and the factory uses them as well. These direct writes
 * compile only because the manager's fields have package access and this class is in the same
 * package, so making those fields private would break them.
 */
package com.evvidor.galdevia.cyriria.repository;

import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class CyririaRepositoryManager_MembersInjector implements MembersInjector<CyririaRepositoryManager> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  public CyririaRepositoryManager_MembersInjector(Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  // Returns the MembersInjector interface type rather than this concrete class.
  public static MembersInjector<CyririaRepositoryManager> create(
      Provider<NKAppConfig> appConfigProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new CyririaRepositoryManager_MembersInjector(appConfigProvider, appRepositoryProvider, theaterRepositoryProvider);
  }

  @Override
  public void injectMembers(CyririaRepositoryManager instance) {
    // Each call asks every provider again, so a non-cached provider gives a fresh object per
    // injection. The order matches the factory's.
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  // These static setters are also called by CyririaRepositoryManager_Factory. Renaming a field
  // means changing both its signature string and its assignment.
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager.appConfig")
  public static void injectAppConfig(CyririaRepositoryManager instance, NKAppConfig appConfig) {
    // Stores whatever it is given, including null, with no check.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager.appRepository")
  public static void injectAppRepository(CyririaRepositoryManager instance,
      AppRepository appRepository) {
    // Replaces any existing value; calling it again overwrites the repository the manager uses.
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager.theaterRepository")
  public static void injectTheaterRepository(CyririaRepositoryManager instance,
      TheaterRepository theaterRepository) {
    // The theater repository is only read by getTheaterMetadata, so a missing value shows up there
    // first.
    instance.theaterRepository = theaterRepository;
  }
}

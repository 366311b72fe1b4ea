/*
 * Dagger factory for the consent manager binding. It holds providers for the application and the
 * library helper. get() resolves both and hands them to the module, which also builds the
 * SourcePoint configuration, through the static method below that rejects a null result.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaLibraryHelper;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The library helper is read once, when the scoped consent manager is first built.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory implements Factory<CyririaSourcePointConsentManager> {
  /**
   * Unresolved providers; the application and helper are only fetched when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CyririaLibraryHelper> libraryHelperProvider;

  public CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory(Provider<Application> applicationProvider, Provider<CyririaLibraryHelper> libraryHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.libraryHelperProvider = libraryHelperProvider;
  }

  @Override
  public CyririaSourcePointConsentManager get() {
    // Both providers are asked on every call, so each call builds a separate manager.
    return provideCyririaSourcePointConsentManager(applicationProvider.get(), libraryHelperProvider.get());
  }

  public static CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory create(Provider<Application> applicationProvider, Provider<CyririaLibraryHelper> libraryHelperProvider) {
    // Stores the providers and does nothing else.
    return new CyririaAbstractModule_ProvideCyririaSourcePointConsentManagerFactory(applicationProvider, libraryHelperProvider);
  }

  public static CyririaSourcePointConsentManager provideCyririaSourcePointConsentManager(Application application, CyririaLibraryHelper libraryHelper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideCyririaSourcePointConsentManager(application, libraryHelper));
  }
}

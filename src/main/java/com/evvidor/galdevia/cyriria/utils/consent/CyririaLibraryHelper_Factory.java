/*
 * A Dagger factory that builds CyririaLibraryHelper from an Application provider. Injection calls
 * get, while the static create and newInstance let generated components build the factory or a
 * helper directly.
 */
package com.evvidor.galdevia.cyriria.utils.consent;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyririaLibraryHelper_Factory implements Factory<CyririaLibraryHelper> {
  private final Provider<Application> applicationProvider;

  public CyririaLibraryHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CyririaLibraryHelper get() {
    // Creates a new CyririaLibraryHelper on every get() and reads the Application from the
    // provider each time.
    return newInstance(applicationProvider.get());
  }

  // Only wraps the provider; no Application is read until get is called.
  public static CyririaLibraryHelper_Factory create(Provider<Application> applicationProvider) {
    return new CyririaLibraryHelper_Factory(applicationProvider);
  }

  public static CyririaLibraryHelper newInstance(Application application) {
    return new CyririaLibraryHelper(application);
  }
}

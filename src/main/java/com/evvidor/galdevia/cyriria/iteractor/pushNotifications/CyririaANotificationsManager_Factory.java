/*
 * Dagger factory that builds a CyririaANotificationsManager from an Application and a
 * CyririaSourcePointConsentManager. The two providers are stored at construction and queried only
 * when get() runs. Each get() call asks both providers again and constructs a new manager, so any
 * sharing of instances depends on the providers themselves.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import android.app.Application;

import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyririaANotificationsManager_Factory implements Factory<CyririaANotificationsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CyririaSourcePointConsentManager> consentManagerProvider;

  public CyririaANotificationsManager_Factory(Provider<Application> applicationProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public CyririaANotificationsManager get() {
    // The providers are read in constructor-argument order, with the application first.
    return newInstance(applicationProvider.get(), consentManagerProvider.get());
  }

  public static CyririaANotificationsManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<CyririaSourcePointConsentManager> consentManagerProvider) {
    return new CyririaANotificationsManager_Factory(applicationProvider, consentManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static CyririaANotificationsManager newInstance(Application application,
      CyririaSourcePointConsentManager consentManager) {
    return new CyririaANotificationsManager(application, consentManager);
  }
}

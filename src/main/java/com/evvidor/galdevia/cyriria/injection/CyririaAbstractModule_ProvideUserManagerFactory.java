/*
 * Supplies the CyririaUserManager, which CyririaAbstractModule.provideUserManager builds from the
 * Application and a PaywallManager resolved in get(). A null result is rejected with
 * NullPointerException.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.news.screens.paywall.PaywallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata. The factory stores providers, not a user manager, so any
 * reuse depends on whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideUserManagerFactory
    implements Factory<CyririaUserManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  public CyririaAbstractModule_ProvideUserManagerFactory(
      Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public CyririaUserManager get() {
    // The Application is resolved first, then the PaywallManager, and both are fetched again on
    // each call.
    return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
  }

  public static CyririaAbstractModule_ProvideUserManagerFactory create(
      Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new CyririaAbstractModule_ProvideUserManagerFactory(
        applicationProvider, paywallManagerProvider);
  }

  /**
   * Static form for callers that already hold both values. It runs the same not-null check as
   * get().
   */
  public static CyririaUserManager provideUserManager(
      Application application, PaywallManager paywallManager) {
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideUserManager(application, paywallManager));
  }
}

/*
 * Builds CyririaPreferenceManager for Dagger from an Application provider and a UserManager
 * provider. The static create method wraps the two providers, and get reads both providers and
 * passes the values to newInstance, which calls the constructor. Here the Singleton scope is only
 * recorded in the metadata annotation.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.news.screens.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaPreferenceManager_Factory implements Factory<CyririaPreferenceManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public CyririaPreferenceManager_Factory(Provider<Application> applicationProvider,
      Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CyririaPreferenceManager get() {
    // Each call reads both providers and builds a new instance.
    return newInstance(applicationProvider.get(), userManagerProvider.get());
  }

  public static CyririaPreferenceManager_Factory create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new CyririaPreferenceManager_Factory(applicationProvider, userManagerProvider);
  }

  public static CyririaPreferenceManager newInstance(Application application,
      UserManager userManager) {
    return new CyririaPreferenceManager(application, userManager);
  }
}

/*
 * Dagger factory that builds DJPreferenceManager by taking the Application from its provider and
 * calling the injectable constructor. Each get() makes a new manager; keeping one instance for the
 * Singleton scope is left to the component that holds this factory.
 */
package com.evvidor.common.storage;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DJPreferenceManager_Factory implements Factory<DJPreferenceManager> {
  private final Provider<Application> applicationProvider;

  public DJPreferenceManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DJPreferenceManager get() {
    return newInstance(applicationProvider.get());
  }

  public static DJPreferenceManager_Factory create(Provider<Application> applicationProvider) {
    return new DJPreferenceManager_Factory(applicationProvider);
  }

  public static DJPreferenceManager newInstance(Application app) {
    return new DJPreferenceManager(app);
  }
}

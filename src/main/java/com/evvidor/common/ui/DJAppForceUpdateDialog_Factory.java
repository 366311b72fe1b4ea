/*
 * Dagger factory for DJAppForceUpdateDialog: it calls the empty injectable constructor, then sets
 * the djPreferenceManager field through the members injector before returning. The field stays
 * null until that step, and checkForShowingAppUpdate reads it, so an instance built with
 * newInstance() alone is not ready to use. Each get() builds a new instance.
 */
package com.evvidor.common.ui;

import com.evvidor.common.storage.DJPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DJAppForceUpdateDialog_Factory implements Factory<DJAppForceUpdateDialog> {
  private final Provider<DJPreferenceManager> preferenceManagerProvider;

  public DJAppForceUpdateDialog_Factory(
      Provider<DJPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DJAppForceUpdateDialog get() {
    DJAppForceUpdateDialog instance = newInstance();
    DJAppForceUpdateDialog_MembersInjector.injectDjPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static DJAppForceUpdateDialog_Factory create(
      Provider<DJPreferenceManager> preferenceManagerProvider) {
    return new DJAppForceUpdateDialog_Factory(preferenceManagerProvider);
  }

  public static DJAppForceUpdateDialog newInstance() {
    return new DJAppForceUpdateDialog();
  }
}

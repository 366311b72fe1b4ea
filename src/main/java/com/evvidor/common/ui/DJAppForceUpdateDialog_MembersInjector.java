/*
 * Fills the field-injected djPreferenceManager of an existing DJAppForceUpdateDialog from a
 * provider. The static injectDjPreferenceManager writes the field directly, which is why that
 * field is package-private rather than private. The factory calls the same method, so construction
 * and later injection set the field the same way.
 */
package com.evvidor.common.ui;

import com.evvidor.common.storage.DJPreferenceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DJAppForceUpdateDialog_MembersInjector implements MembersInjector<DJAppForceUpdateDialog> {
  private final Provider<DJPreferenceManager> djPreferenceManagerProvider;

  public DJAppForceUpdateDialog_MembersInjector(
      Provider<DJPreferenceManager> djPreferenceManagerProvider) {
    this.djPreferenceManagerProvider = djPreferenceManagerProvider;
  }

  public static MembersInjector<DJAppForceUpdateDialog> create(
      Provider<DJPreferenceManager> djPreferenceManagerProvider) {
    return new DJAppForceUpdateDialog_MembersInjector(djPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(DJAppForceUpdateDialog instance) {
    // Takes a value from the provider on each call, so the provider's scope decides whether
    // instances are shared.
    injectDjPreferenceManager(instance, djPreferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.common.ui.DJAppForceUpdateDialog.djPreferenceManager")
  public static void injectDjPreferenceManager(DJAppForceUpdateDialog instance,
      DJPreferenceManager djPreferenceManager) {
    instance.djPreferenceManager = djPreferenceManager;
  }
}

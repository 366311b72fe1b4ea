/*
 * Dagger members injector that sets SourcePointCCPAHelper.preferenceManager from a provider.
 * injectMembers gets a value from the provider and hands it to the static injectPreferenceManager.
 * The factory also calls that static method directly after construction.
 */
package com.evvidor.galdevia.cyriria.utils;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SourcePointCCPAHelper_MembersInjector implements MembersInjector<SourcePointCCPAHelper> {
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public SourcePointCCPAHelper_MembersInjector(
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SourcePointCCPAHelper> create(
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    return new SourcePointCCPAHelper_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SourcePointCCPAHelper instance) {
    // Each call obtains a value from the provider, so injecting the same instance twice may
    // replace its manager.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.utils.SourcePointCCPAHelper.preferenceManager")
  public static void injectPreferenceManager(SourcePointCCPAHelper instance,
      CyririaPreferenceManager preferenceManager) {
    // Plain field assignment, so the field must stay non-private and non-final for this to
    // compile.
    instance.preferenceManager = preferenceManager;
  }
}

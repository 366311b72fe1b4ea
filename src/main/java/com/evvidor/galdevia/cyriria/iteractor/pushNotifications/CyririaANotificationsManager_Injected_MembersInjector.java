/*
 * Dagger members injector that fills the userManager field of
 * CyririaANotificationsManager.Injected instances after they exist, rather than through a
 * constructor. injectMembers fetches a CyririaUserManager from the provider on each call. It then
 * delegates to the static injectUserManager, which writes the field directly.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyririaANotificationsManager_Injected_MembersInjector implements MembersInjector<CyririaANotificationsManager.Injected> {
  private final Provider<CyririaUserManager> userManagerProvider;

  public CyririaANotificationsManager_Injected_MembersInjector(
      Provider<CyririaUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CyririaANotificationsManager.Injected> create(
      Provider<CyririaUserManager> userManagerProvider) {
    return new CyririaANotificationsManager_Injected_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CyririaANotificationsManager.Injected instance) {
    // The provider is queried once per call, so each injected instance gets whatever the provider
    // yields at that moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so code that already holds a resolved manager can set the field without a provider; it
   * overwrites any earlier value.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager.Injected.userManager")
  public static void injectUserManager(CyririaANotificationsManager.Injected instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }
}

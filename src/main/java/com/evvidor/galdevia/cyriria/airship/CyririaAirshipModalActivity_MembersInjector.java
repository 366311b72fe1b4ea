/*
 * Dagger's members-injection path for the activity: create wraps a provider, injectMembers pulls a
 * CyririaUserManager from it and passes it to the static injectUserManager, which writes the
 * field. The static method can also be called directly by code that already holds both the
 * activity and a manager.
 */
package com.evvidor.galdevia.cyriria.airship;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the userManager field on an already-built CyririaAirshipModalActivity, rather than passing
 * it to a constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class CyririaAirshipModalActivity_MembersInjector implements MembersInjector<CyririaAirshipModalActivity> {
  private final Provider<CyririaUserManager> userManagerProvider;

  public CyririaAirshipModalActivity_MembersInjector(Provider<CyririaUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CyririaAirshipModalActivity> create(
      Provider<CyririaUserManager> userManagerProvider) {
    return new CyririaAirshipModalActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CyririaAirshipModalActivity instance) {
    // Asks the provider on every call, so injecting the same activity twice may store a different
    // manager if that binding is unscoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity.userManager")
  public static void injectUserManager(CyririaAirshipModalActivity instance,
      CyririaUserManager userManager) {
    // A direct field write, so userManager on the activity cannot be private; until this runs the
    // field keeps whatever value it held before.
    instance.userManager = userManager;
  }
}

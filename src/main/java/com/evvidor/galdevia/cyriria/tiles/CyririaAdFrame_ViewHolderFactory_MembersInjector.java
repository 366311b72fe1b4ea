/*
 * Fills the userManager field from a provider. injectMembers fetches one value per call, and the
 * static injectCyririaUserManager lets callers set the field with a value already in hand.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the user manager field on CyririaAdFrame.ViewHolderFactory.
 */
public final class CyririaAdFrame_ViewHolderFactory_MembersInjector implements MembersInjector<CyririaAdFrame.ViewHolderFactory> {
  private final Provider<CyririaUserManager> cyririaUserManagerProvider;

  public CyririaAdFrame_ViewHolderFactory_MembersInjector(
      Provider<CyririaUserManager> cyririaUserManagerProvider) {
    this.cyririaUserManagerProvider = cyririaUserManagerProvider;
  }

  public static MembersInjector<CyririaAdFrame.ViewHolderFactory> create(
      Provider<CyririaUserManager> cyririaUserManagerProvider) {
    return new CyririaAdFrame_ViewHolderFactory_MembersInjector(cyririaUserManagerProvider);
  }

  @Override
  public void injectMembers(CyririaAdFrame.ViewHolderFactory instance) {
    injectCyririaUserManager(instance, cyririaUserManagerProvider.get());
  }

  public static void injectCyririaUserManager(CyririaAdFrame.ViewHolderFactory instance,
      CyririaUserManager cyririaUserManager) {
    // A direct field write, which works because the field has package access and this class shares
    // its package.
    instance.userManager = cyririaUserManager;
  }
}

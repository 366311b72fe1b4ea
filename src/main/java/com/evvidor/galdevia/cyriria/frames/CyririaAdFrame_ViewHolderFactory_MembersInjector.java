/*
 * Sets the cyririaUserManager field of CyririaAdFrame.ViewHolderFactory from a Provider captured
 * at construction. This is the injection that CyririaAdFrame's makeViewHolder requests through the
 * application component before it builds each holder.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Generated injector for the nested ViewHolderFactory. The cyririaUserManager field must stay
 * non-private for the direct assignment below.
 */
@DaggerGenerated
@QualifierMetadata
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
    // get is called on each injection, so every makeViewHolder call may overwrite the field with
    // whatever the Provider returns then.
    injectCyririaUserManager(instance, cyririaUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.frames.CyririaAdFrame.ViewHolderFactory.cyririaUserManager")
  public static void injectCyririaUserManager(CyririaAdFrame.ViewHolderFactory instance,
      CyririaUserManager cyririaUserManager) {
    instance.cyririaUserManager = cyririaUserManager;
  }
}

/*
 * Dagger members injector that writes an NKIntentHelperImpl from a provider into a CyririaRouter's
 * nkIntentHelper field. The create factory method and injectMembers both rely on the provider
 * given at construction. The static injectNkIntentHelper lets other generated code set the field
 * directly with an already obtained value.
 */
package com.evvidor.galdevia.cyriria.ui.navigation;

import com.sylavel.galdevia.ui.misc.intent.NKIntentHelperImpl;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets CyririaRouter.nkIntentHelper from the provider each time injectMembers runs.
 */
public final class CyririaRouter_MembersInjector implements MembersInjector<CyririaRouter> {
  private final Provider<NKIntentHelperImpl> nkIntentHelperProvider;

  public CyririaRouter_MembersInjector(Provider<NKIntentHelperImpl> nkIntentHelperProvider) {
    this.nkIntentHelperProvider = nkIntentHelperProvider;
  }

  public static MembersInjector<CyririaRouter> create(
      Provider<NKIntentHelperImpl> nkIntentHelperProvider) {
    return new CyririaRouter_MembersInjector(nkIntentHelperProvider);
  }

  @Override
  public void injectMembers(CyririaRouter instance) {
    // The provider is asked for a value on each call, so whether routers share one helper depends
    // on the provider's scope.
    injectNkIntentHelper(instance, nkIntentHelperProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter.nkIntentHelper")
  public static void injectNkIntentHelper(
      CyririaRouter instance, NKIntentHelperImpl nkIntentHelper) {
    // Direct field assignment means nkIntentHelper must be reachable from this package and cannot
    // be final.
    instance.nkIntentHelper = nkIntentHelper;
  }
}

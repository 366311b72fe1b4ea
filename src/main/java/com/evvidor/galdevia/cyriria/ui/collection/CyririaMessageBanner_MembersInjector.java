/*
 * Sets the field-injected dependencies on an existing CyririaMessageBanner: the preference manager
 * and router declared in DJMessageBanner, and the network field declared in the banner class.
 * injectMembers pulls one value from each provider. The static injectNetwork is also used by
 * CyririaMessageBanner_Factory, so both paths write the field the same way.
 */
package com.evvidor.galdevia.cyriria.ui.collection;

import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.common.ui.DJMessageBanner_MembersInjector;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CyririaMessageBanner that was built elsewhere. The constructor
 * argument is not set here.
 */
@QualifierMetadata
@DaggerGenerated
public final class CyririaMessageBanner_MembersInjector implements MembersInjector<CyririaMessageBanner> {
  /**
   * The providers are only stored; each one is called once per injectMembers call.
   */
  private final Provider<DJPreferenceManager> djPreferenceManagerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Network> networkProvider;

  public CyririaMessageBanner_MembersInjector(
      Provider<DJPreferenceManager> djPreferenceManagerProvider, Provider<Router> routerProvider,
      Provider<Network> networkProvider) {
    this.djPreferenceManagerProvider = djPreferenceManagerProvider;
    this.routerProvider = routerProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<CyririaMessageBanner> create(
      Provider<DJPreferenceManager> djPreferenceManagerProvider, Provider<Router> routerProvider,
      Provider<Network> networkProvider) {
    return new CyririaMessageBanner_MembersInjector(djPreferenceManagerProvider, routerProvider, networkProvider);
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.collection.CyririaMessageBanner.network")
  public static void injectNetwork(CyririaMessageBanner instance, Network network) {
    // The network field is package-private, which lets this class in the same package assign it
    // directly. A null argument is written as is.
    instance.network = network;
  }

  /**
   * Base-class fields are set before this class's own field, the same order
   * CyririaMessageBanner_Factory.get() uses.
   */
  @Override
  public void injectMembers(CyririaMessageBanner instance) {
    DJMessageBanner_MembersInjector.injectDjPreferenceManager(instance, djPreferenceManagerProvider.get());
    DJMessageBanner_MembersInjector.injectRouter(instance, routerProvider.get());
    // Network is set last. Until this line runs, the banner's online check would throw.
    injectNetwork(instance, networkProvider.get());
  }
}

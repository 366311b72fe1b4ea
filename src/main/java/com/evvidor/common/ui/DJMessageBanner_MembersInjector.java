/*
 * Sets the two field-injected dependencies of a DJMessageBanner, the preference manager and the
 * Router, from providers. Both fields must be filled before checkForShowingMessageBanner runs,
 * since it reads the preference manager and a tap routes through the Router. The static methods
 * write the package-private fields directly and can be called one at a time.
 */
package com.evvidor.common.ui;

import com.evvidor.common.storage.DJPreferenceManager;
import com.news.screens.ui.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DJMessageBanner_MembersInjector implements MembersInjector<DJMessageBanner> {
  private final Provider<DJPreferenceManager> djPreferenceManagerProvider;

  private final Provider<Router> routerProvider;

  public DJMessageBanner_MembersInjector(
      Provider<DJPreferenceManager> djPreferenceManagerProvider, Provider<Router> routerProvider) {
    this.djPreferenceManagerProvider = djPreferenceManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DJMessageBanner> create(
      Provider<DJPreferenceManager> djPreferenceManagerProvider, Provider<Router> routerProvider) {
    return new DJMessageBanner_MembersInjector(djPreferenceManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(DJMessageBanner instance) {
    // Each call takes a value from its own provider, so each provider's scope decides whether that
    // dependency is shared.
    injectDjPreferenceManager(instance, djPreferenceManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.common.ui.DJMessageBanner.djPreferenceManager")
  public static void injectDjPreferenceManager(DJMessageBanner instance,
      DJPreferenceManager djPreferenceManager) {
    instance.djPreferenceManager = djPreferenceManager;
  }

  @InjectedFieldSignature("com.evvidor.common.ui.DJMessageBanner.router")
  public static void injectRouter(DJMessageBanner instance, Router router) {
    instance.router = router;
  }
}

/*
 * Sets the four @Inject fields of HoldingsActivity from Dagger providers. The constructor, or
 * create, keeps one Provider per field. injectMembers calls get on each provider in the order
 * userManager, dylan, oskar, router. It writes each result through the matching static inject
 * method, and that method can also be called alone to set a single field.
 */
package com.evvidor.galdevia.cyriria.ui.holdings;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.news.screens.ui.Router;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HoldingsActivity_MembersInjector implements MembersInjector<HoldingsActivity> {
  /**
   * Providers are kept rather than instances, so each injectMembers call asks them again. Whether
   * that returns new objects depends on how the bindings are scoped.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DylanService> dylanProvider;

  private final Provider<OskarService> oskarProvider;

  private final Provider<Router> routerProvider;

  public HoldingsActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DylanService> dylanProvider, Provider<OskarService> oskarProvider,
      Provider<Router> routerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dylanProvider = dylanProvider;
    this.oskarProvider = oskarProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HoldingsActivity> create(
      Provider<UserManager> userManagerProvider, Provider<DylanService> dylanProvider,
      Provider<OskarService> oskarProvider, Provider<Router> routerProvider) {
    return new HoldingsActivity_MembersInjector(
        userManagerProvider, dylanProvider, oskarProvider, routerProvider);
  }

  @Override
  public void injectMembers(HoldingsActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectDylan(instance, dylanProvider.get());
    injectOskar(instance, oskarProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity.userManager")
  public static void injectUserManager(HoldingsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity.dylan")
  public static void injectDylan(HoldingsActivity instance, DylanService dylan) {
    instance.dylan = dylan;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity.oskar")
  public static void injectOskar(HoldingsActivity instance, OskarService oskar) {
    instance.oskar = oskar;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity.router")
  public static void injectRouter(HoldingsActivity instance, Router router) {
    instance.router = router;
  }
}

/*
 * Members injector for WatchListActivity. It holds one Provider for each injected field, and
 * injectMembers takes one value from each and writes it into the activity. create builds it from
 * the same six providers, in the same order as the constructor. Each static inject method sets one
 * field by itself, so it can be used without an injector instance, and its InjectedFieldSignature
 * names the field it writes.
 */
package com.evvidor.galdevia.cyriria.ui.watchlist;

import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.news.screens.ui.Router;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of WatchListActivity. The fields are assigned directly, so they must not
 * be private.
 */
@DaggerGenerated
@QualifierMetadata
public final class WatchListActivity_MembersInjector implements MembersInjector<WatchListActivity> {
  /**
   * Providers are asked for a value only inside injectMembers, once per call, so each injection
   * gets whatever its Provider returns at that moment.
   */
  private final Provider<Router> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DylanService> dylanProvider;

  private final Provider<OskarService> oskarProvider;

  private final Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider;

  private final Provider<Network> networkProvider;

  /**
   * Each Provider is matched to its field by position, and create passes them through in this same
   * order, so swapping two arguments of the same type would go unnoticed.
   */
  public WatchListActivity_MembersInjector(Provider<Router> routerProvider, Provider<UserManager> userManagerProvider, Provider<DylanService> dylanProvider, Provider<OskarService> oskarProvider, Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider, Provider<Network> networkProvider) {
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dylanProvider = dylanProvider;
    this.oskarProvider = oskarProvider;
    this.cyririaAnalyticsManagerProvider = cyririaAnalyticsManagerProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WatchListActivity> create(Provider<Router> routerProvider, Provider<UserManager> userManagerProvider, Provider<DylanService> dylanProvider, Provider<OskarService> oskarProvider, Provider<CyririaAnalyticsManager> cyririaAnalyticsManagerProvider, Provider<Network> networkProvider) {
    return new WatchListActivity_MembersInjector(routerProvider, userManagerProvider, dylanProvider, oskarProvider, cyririaAnalyticsManagerProvider, networkProvider);
  }

  @Override
  public void injectMembers(WatchListActivity instance) {
    // One get() per Provider in each call, in this order; if a Provider throws, the fields after
    // it are left unset.
    injectRouter(instance, routerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDylan(instance, dylanProvider.get());
    injectOskar(instance, oskarProvider.get());
    injectCyririaAnalyticsManager(instance, cyririaAnalyticsManagerProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; that field's name and type in
   * WatchListActivity must stay in step with it, and it cannot be private because it is assigned
   * directly.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.router")
  public static void injectRouter(WatchListActivity instance, Router router) {
    // Plain assignment, so the value from the Provider is stored unchanged, null included.
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.userManager")
  public static void injectUserManager(WatchListActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.dylan")
  public static void injectDylan(WatchListActivity instance, DylanService dylan) {
    instance.dylan = dylan;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.oskar")
  public static void injectOskar(WatchListActivity instance, OskarService oskar) {
    instance.oskar = oskar;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.cyririaAnalyticsManager")
  public static void injectCyririaAnalyticsManager(WatchListActivity instance, CyririaAnalyticsManager cyririaAnalyticsManager) {
    instance.cyririaAnalyticsManager = cyririaAnalyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity.network")
  public static void injectNetwork(WatchListActivity instance, Network network) {
    instance.network = network;
  }
}

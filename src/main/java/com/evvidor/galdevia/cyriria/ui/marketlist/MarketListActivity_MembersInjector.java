/*
 * Dagger-generated injector that fills the ten dependency fields of a MarketListActivity. It holds
 * one Provider per dependency. injectMembers asks each provider for a value with get() and writes
 * it through a matching static setter, one field after another. Whether get() returns a new or a
 * shared instance depends on the scope of the binding in the component. The static setters assign
 * straight to the activity's fields, so those fields must not be private.
 */
package com.evvidor.galdevia.cyriria.ui.marketlist;

import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.data.services.OskarService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.util.Network;
import com.welredor.android.Welredor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MarketListActivity_MembersInjector implements MembersInjector<MarketListActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches current values from
   * the graph rather than reusing ones fixed at construction.
   */
  private final Provider<CyririaUserManager> userManagerProvider;

  private final Provider<AutocompleteService> autocompleteServiceProvider;

  private final Provider<DylanService> dylanServiceProvider;

  private final Provider<OskarService> oskarServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<Network> networkProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  private final Provider<Welredor> welredorProvider;

  /**
   * Only stores the ten providers; no get() happens here, so building the injector creates no
   * dependencies.
   */
  public MarketListActivity_MembersInjector(Provider<CyririaUserManager> userManagerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider, Provider<OskarService> oskarServiceProvider,
      Provider<Router> routerProvider, Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<Network> networkProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<Welredor> welredorProvider) {
    this.userManagerProvider = userManagerProvider;
    this.autocompleteServiceProvider = autocompleteServiceProvider;
    this.dylanServiceProvider = dylanServiceProvider;
    this.oskarServiceProvider = oskarServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.networkProvider = networkProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
    this.welredorProvider = welredorProvider;
  }

  /**
   * Static factory used by the component; it forwards to the constructor and caches nothing, so
   * each call returns a new injector.
   */
  public static MembersInjector<MarketListActivity> create(
      Provider<CyririaUserManager> userManagerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider, Provider<OskarService> oskarServiceProvider,
      Provider<Router> routerProvider, Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PaywallManager> paywallManagerProvider, Provider<Network> networkProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider,
      Provider<Welredor> welredorProvider) {
    return new MarketListActivity_MembersInjector(userManagerProvider, autocompleteServiceProvider, dylanServiceProvider, oskarServiceProvider, routerProvider, analyticsManagerProvider, paywallManagerProvider, networkProvider, podcastMiniPlayerProvider, welredorProvider);
  }

  /**
   * Fields are set in a fixed order, user manager first and welredor last; if any get() throws,
   * the fields after it in this sequence stay unassigned.
   */
  @Override
  public void injectMembers(MarketListActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAutocomplete(instance, autocompleteServiceProvider.get());
    injectDylan(instance, dylanServiceProvider.get());
    injectOskar(instance, oskarServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalytics(instance, analyticsManagerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
    injectWelredor(instance, welredorProvider.get());
  }

  /**
   * The annotation names the fully qualified activity field this setter writes; the assignment is
   * direct, with no null check on the value.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.analyticsManager")
  public static void injectAnalytics(MarketListActivity instance,
      CyririaAnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }

  /**
   * Writes the autocomplete service straight into the activity field, replacing any earlier value.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.autocompleteService")
  public static void injectAutocomplete(MarketListActivity instance,
      AutocompleteService autocomplete) {
    instance.autocompleteService = autocomplete;
  }

  /**
   * Writes the DylanService instance into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.dylanService")
  public static void injectDylan(MarketListActivity instance, DylanService dylan) {
    instance.dylanService = dylan;
  }

  /**
   * Writes the Network helper into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.network")
  public static void injectNetwork(MarketListActivity instance, Network network) {
    instance.network = network;
  }

  /**
   * Writes the OskarService instance into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.oskarService")
  public static void injectOskar(MarketListActivity instance, OskarService oskar) {
    instance.oskarService = oskar;
  }

  /**
   * Writes the paywall manager into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.paywallManager")
  public static void injectPaywallManager(MarketListActivity instance,
      PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * Writes the Welredor instance into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.welredor")
  public static void injectWelredor(MarketListActivity instance, Welredor welredor) {
    instance.welredor = welredor;
  }

  /**
   * Writes the podcast mini player into the activity field; the bar view it drives is bound
   * separately by the view binding.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(MarketListActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }

  /**
   * Writes the Router into the activity field as given.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.router")
  public static void injectRouter(MarketListActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes the user manager into the activity field; injectMembers sets this one first.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity.userManager")
  public static void injectUserManager(MarketListActivity instance,
      CyririaUserManager userManager) {
    instance.userManager = userManager;
  }
}

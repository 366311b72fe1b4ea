/*
 * Fills SearchActivity's eight @Inject fields from providers. The providers are captured once,
 * through the constructor or create. Each injectMembers call asks every provider for a value at
 * that moment and writes it into the matching field through a static setter. Each setter can also
 * be called on its own to set a single field on an existing instance. SearchActivity relies on
 * these fields being set before its setup code reads them.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import com.evvidor.galdevia.cyriria.data.services.AutocompleteService;
import com.evvidor.galdevia.cyriria.data.services.DylanService;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.SearchArticleUseCase;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.news.screens.ui.Router;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.util.Network;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  // Providers are stored instead of values, so each injection asks for a fresh value, and the
  // binding's scope decides whether that is a new or shared instance.
  private final Provider<Router> routerProvider;

  private final Provider<AutocompleteService> autocompleteServiceProvider;

  private final Provider<DylanService> dylanServiceProvider;

  private final Provider<Network> networkProvider;

  private final Provider<SearchArticleUseCase> searchArticleUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<PodcastMiniPlayer> podcastMiniPlayerProvider;

  // Stores each provider as given, with no checks; nothing is requested from them until
  // injectMembers runs.
  public SearchActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider, Provider<Network> networkProvider,
      Provider<SearchArticleUseCase> searchArticleUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider) {
    this.routerProvider = routerProvider;
    this.autocompleteServiceProvider = autocompleteServiceProvider;
    this.dylanServiceProvider = dylanServiceProvider;
    this.networkProvider = networkProvider;
    this.searchArticleUseCaseProvider = searchArticleUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.podcastMiniPlayerProvider = podcastMiniPlayerProvider;
  }

  // A static factory with the same effect as calling the constructor directly.
  public static MembersInjector<SearchActivity> create(Provider<Router> routerProvider,
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<DylanService> dylanServiceProvider, Provider<Network> networkProvider,
      Provider<SearchArticleUseCase> searchArticleUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<PodcastMiniPlayer> podcastMiniPlayerProvider) {
    return new SearchActivity_MembersInjector(routerProvider, autocompleteServiceProvider, dylanServiceProvider, networkProvider, searchArticleUseCaseProvider, userManagerProvider, analyticsManagerProvider, podcastMiniPlayerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectAutocomplete(instance, autocompleteServiceProvider.get());
    injectDylan(instance, dylanServiceProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectSearchArticleUseCase(instance, searchArticleUseCaseProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPodcastMiniPlayer(instance, podcastMiniPlayerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.router")
  public static void injectRouter(SearchActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.autocomplete")
  public static void injectAutocomplete(SearchActivity instance,
      AutocompleteService autocomplete) {
    instance.autocompleteService = autocomplete;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.dylan")
  public static void injectDylan(SearchActivity instance, DylanService dylan) {
    instance.dylanService = dylan;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.network")
  public static void injectNetwork(SearchActivity instance, Network network) {
    instance.network = network;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.searchArticleUseCase")
  public static void injectSearchArticleUseCase(SearchActivity instance,
      SearchArticleUseCase searchArticleUseCase) {
    instance.searchArticleUseCase = searchArticleUseCase;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.userManager")
  public static void injectUserManager(SearchActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.analyticsManager")
  public static void injectAnalyticsManager(SearchActivity instance,
      CyririaAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.search.SearchActivity.podcastMiniPlayer")
  public static void injectPodcastMiniPlayer(SearchActivity instance,
      PodcastMiniPlayer podcastMiniPlayer) {
    instance.podcastMiniPlayer = podcastMiniPlayer;
  }
}

/*
 * Fills a CollectionScreenView's fields from nine providers. Seven of the values go to fields
 * declared on the base container view and two to fields of this view. The providers are stored at
 * construction and resolved only when injectMembers runs, with one get per provider per call. The
 * static setters for theaterRepository and searchRepository can also be used on their own.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.AppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectionScreenView_MembersInjector implements MembersInjector<CollectionScreenView> {
  /**
   * The first seven providers supply fields written through BaseContainerView_MembersInjector's
   * setters. Only the last two supply fields declared on CollectionScreenView itself.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public CollectionScreenView_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Returns the injector as a MembersInjector and only forwards its nine arguments, in order, to
   * the constructor.
   */
  public static MembersInjector<CollectionScreenView> create(
      Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_MembersInjector(appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider,
        theaterRepositoryProvider,
        searchRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionScreenView instance) {
    // Base-class fields are set first, in provider order, and then the two repositories of this
    // class. Each value replaces whatever the field held before, so repeated injection overwrites
    // all nine fields.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null repository is stored as is.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionScreenView.searchRepository")
  public static void injectSearchRepository(CollectionScreenView instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  /**
   * Assigns the field directly, with the same behaviour as the search repository setter.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionScreenView.theaterRepository")
  public static void injectTheaterRepository(CollectionScreenView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}

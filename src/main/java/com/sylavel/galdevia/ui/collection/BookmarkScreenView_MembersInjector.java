/*
 * Fills the dependency fields of a BookmarkScreenView from ten providers stored at construction.
 * injectMembers works down the hierarchy. BaseContainerView's static injectors set seven values,
 * CollectionScreenView's set the theater and search repositories, and this class's own static
 * method sets the bookmark manager last. Each provider's get is called once per injectMembers
 * call, in that order.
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

public final class BookmarkScreenView_MembersInjector implements MembersInjector<BookmarkScreenView> {
  /**
   * Providers stay unresolved until injectMembers. Whether repeated calls yield the same object
   * depends on the binding behind each provider.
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
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Stores the providers without null checks. A null provider fails only when injectMembers calls
   * get on it.
   */
  public BookmarkScreenView_MembersInjector(Provider<AppConfig> appConfigProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<FrameInjector> frameInjectorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider, Provider<PaywallManager> paywallManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  /**
   * Static factory with the constructor's parameter order. It returns the injector typed as
   * Dagger's MembersInjector interface.
   */
  public static MembersInjector<BookmarkScreenView> create(Provider<AppConfig> appConfigProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<FrameInjector> frameInjectorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider, Provider<PaywallManager> paywallManagerProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, theaterRepositoryProvider, searchRepositoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView instance) {
    // Base-class fields are set first. If any get throws, the method stops and the later fields,
    // including the bookmark manager, stay unset.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // This uses CollectionScreenView's injector, not CollectionView's. The theater repository and
    // search repository fields it sets belong to that parent class.
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    // Last step: the view's own field, set only after every inherited field is in place.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * The annotation records the exact field written here. The direct assignment requires
   * BookmarkScreenView.bookmarkManager to stay visible to this class, so it cannot be private.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.BookmarkScreenView.bookmarkManager")
  public static void injectBookmarkManager(BookmarkScreenView instance,
      BookmarkManager bookmarkManager) {
    // A plain assignment with no check, so whatever the provider returned, null included, is
    // stored as is.
    instance.bookmarkManager = bookmarkManager;
  }
}

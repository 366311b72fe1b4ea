/*
 * Fills every injected field of a CollectionView from a set of Providers. The constructor or
 * create keeps nine providers, and nothing is fetched until injectMembers. injectMembers takes one
 * value from each provider. It first assigns the seven fields declared on BaseContainerView
 * through BaseContainerView_MembersInjector, then CollectionView's own repository and
 * searchRepository through this class's static methods. Those static methods write the fields
 * directly, so the fields must stay visible within the package.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.AppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectionView_MembersInjector implements MembersInjector<CollectionView> {
  /**
   * The first seven providers feed fields of the base container view; the last two feed
   * CollectionView's own repositories.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<CollectionRepository> repositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public CollectionView_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<CollectionRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<CollectionView> create(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<CollectionRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    // Same result as the constructor, returned as the MembersInjector interface type.
    return new CollectionView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, repositoryProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionView instance) {
    // Base class fields are filled first, then the subclass's. Each get call happens here, once
    // per injected instance, so whether values are shared is up to the providers.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // Until this line runs, the repository field is null, and CollectionView.network would fail on
    // it.
    injectRepository(instance, repositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Sets only the repository field and needs no injector instance, so it can also be called on its
   * own with any CollectionRepository.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionView.repository")
  public static void injectRepository(CollectionView instance, CollectionRepository repository) {
    instance.repository = repository;
  }

  /**
   * Like injectRepository, writes just the one field that CollectionView uses to build its
   * paginator.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionView.searchRepository")
  public static void injectSearchRepository(CollectionView instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}

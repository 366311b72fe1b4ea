/*
 * Supplies an ArticleView with its dependencies, using Dagger's MembersInjector contract. Eight
 * providers are kept from construction. injectMembers resolves seven of them into fields declared
 * on BaseContainerView through BaseContainerView_MembersInjector. It then resolves the last one
 * into the view's own repository field. ArticleView.inject() must trigger this before network or
 * networkNoCache runs, because both call into that repository.
 */
package com.sylavel.galdevia.ui.article;

import com.news.screens.AppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each injectMembers call takes exactly one value from every provider, following the order of the
 * field declarations.
 */
public final class ArticleView_MembersInjector implements MembersInjector<ArticleView> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Feeds ArticleView.repository, the only field here that is declared on the subclass rather than
   * on BaseContainerView.
   */
  private final Provider<ArticleRepository> repositoryProvider;

  /**
   * Only keeps the providers. Their values are first requested when injectMembers runs.
   */
  public ArticleView_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleRepository> repositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that returns a new instance typed as the MembersInjector interface, passing the
   * eight providers through in the same order.
   */
  public static MembersInjector<ArticleView> create(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleRepository> repositoryProvider) {
    return new ArticleView_MembersInjector(appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider,
        repositoryProvider);
  }

  /**
   * The base-class fields are set before the subclass field, using the same sequence as the other
   * container-view injector.
   */
  @Override
  public void injectMembers(ArticleView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // The view's network methods use this repository for both their cached and forced fetches.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation names the target field. The helper assigns ArticleView.repository directly, so
   * that field must stay visible within this package.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleView.repository")
  public static void injectRepository(ArticleView instance, ArticleRepository repository) {
    // The value is stored as the provider returned it, with no null check.
    instance.repository = repository;
  }
}

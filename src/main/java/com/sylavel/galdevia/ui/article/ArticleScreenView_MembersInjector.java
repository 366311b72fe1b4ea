/*
 * Supplies an ArticleScreenView with its dependencies, using Dagger's MembersInjector contract. It
 * holds one Provider per dependency and resolves nothing until injectMembers runs. injectMembers
 * first fills the seven fields declared on BaseContainerView through the static helpers of
 * BaseContainerView_MembersInjector. It then sets the view's own theaterRepository field through
 * injectTheaterRepository. Every field is written only after all of that call's base-class
 * assignments.
 */
package com.sylavel.galdevia.ui.article;

import com.news.screens.AppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each injectMembers call resolves every one of the eight providers exactly once, in the order the
 * fields are declared.
 */
public final class ArticleScreenView_MembersInjector implements MembersInjector<ArticleScreenView> {
  /**
   * The first seven providers feed fields declared on BaseContainerView, and the last one feeds
   * ArticleScreenView itself.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * This only keeps the providers, and no get() is called here. A provider that cannot yet supply
   * a value therefore fails only when injectMembers runs.
   */
  public ArticleScreenView_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  /**
   * This static factory builds the same object as the constructor and returns it as the
   * MembersInjector interface type.
   */
  public static MembersInjector<ArticleScreenView> create(Provider<AppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider,
        theaterRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView instance) {
    // The base-class fields are written first, so they are already in place when the subclass
    // field is set below.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(
        instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(
        instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // theaterRepository is the one field declared on ArticleScreenView itself, so it is set
    // through this class's own helper rather than the base helper.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field that is written. The field must stay visible to this
   * package, because the helper assigns it directly.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleScreenView.theaterRepository")
  public static void injectTheaterRepository(ArticleScreenView instance,
      TheaterRepository theaterRepository) {
    // The value is stored as the provider returned it, with no null check.
    instance.theaterRepository = theaterRepository;
  }
}

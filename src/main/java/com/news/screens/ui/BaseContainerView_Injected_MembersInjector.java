/*
 * Fills the eight dependency fields of BaseContainerView.Injected. The providers are taken once,
 * through the constructor or create, and kept in final fields. Each injectMembers call then asks
 * every provider for a value and writes it through the matching static inject method, one method
 * per field. The static methods also work alone, setting a single field from a value the caller
 * already holds. The writes are plain field assignments, so those fields must be reachable from
 * this package.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.user.UserManager;
import com.news.screens.util.background.ScreenBackgroundHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of Injected objects, and
 * each object gets fresh get calls.
 */
@DaggerGenerated
public final class BaseContainerView_Injected_MembersInjector implements MembersInjector<BaseContainerView.Injected> {
  /**
   * Asked once for each injectMembers call; whether it returns a shared or a new SKAppConfig
   * depends on how the component binds that type.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<ScreenBackgroundHelper> backgroundHelperProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers and calls none of them, so the dependencies need not exist yet when
   * the injector is built.
   */
  public BaseContainerView_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<ScreenBackgroundHelper> backgroundHelperProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<UserManager> userManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.backgroundHelperProvider = backgroundHelperProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers depend only on
   * that.
   */
  public static MembersInjector<BaseContainerView.Injected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<ScreenBackgroundHelper> backgroundHelperProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<UserManager> userManagerProvider) {
    return new BaseContainerView_Injected_MembersInjector(appConfigProvider, backgroundHelperProvider, frameInjectorProvider, networkReceiverProvider, paywallManagerProvider, requestParamsBuilderProvider, schedulersProviderProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseContainerView.Injected instance) {
    // The eight writes do not depend on one another; if a provider throws, the fields before it
    // stay set and those after it keep their previous values.
    injectAppConfig(instance, appConfigProvider.get());
    injectBackgroundHelper(instance, backgroundHelperProvider.get());
    injectFrameInjector(instance, frameInjectorProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The write is a plain assignment, so a
   * null value leaves the field null and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.appConfig")
  public static void injectAppConfig(BaseContainerView.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.backgroundHelper")
  public static void injectBackgroundHelper(BaseContainerView.Injected instance, ScreenBackgroundHelper backgroundHelper) {
    instance.backgroundHelper = backgroundHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.frameInjector")
  public static void injectFrameInjector(BaseContainerView.Injected instance, FrameInjector frameInjector) {
    instance.frameInjector = frameInjector;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.networkReceiver")
  public static void injectNetworkReceiver(BaseContainerView.Injected instance, NetworkReceiver networkReceiver) {
    // Like the other inject methods, this can be called alone to replace just the NetworkReceiver
    // on an object that is already injected.
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.paywallManager")
  public static void injectPaywallManager(BaseContainerView.Injected instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.requestParamsBuilder")
  public static void injectRequestParamsBuilder(BaseContainerView.Injected instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.schedulersProvider")
  public static void injectSchedulersProvider(BaseContainerView.Injected instance, SchedulersProvider schedulersProvider) {
    // Overwrites the field even when it already holds a value; nothing here checks for an earlier
    // injection.
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.BaseContainerView.Injected.userManager")
  public static void injectUserManager(BaseContainerView.Injected instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

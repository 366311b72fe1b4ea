/*
 * Creates PreConversationViewModel instances through Dagger's Factory interface. get() takes
 * values from 34 constructor providers, builds the view model through newInstance, then writes six
 * BaseViewModel fields through BaseViewModel_MembersInjector. Of those 34 constructor arguments,
 * the view model keeps five for itself, keeps one and also forwards it, and forwards the other 28
 * unchanged to BaseConversationViewModel. Building the object already runs its init block, which
 * registers a realtime observer before any base field is injected. All 40 providers are fixed when
 * the factory is built and are asked again on every get().
 */
package landaZo.core.presentation.flow.preconversation;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.remote.NetworkErrorHandler;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase;
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.DeleteCommentUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData;
import landaZo.core.domain.usecase.GetShareLinkUseCase;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase;
import landaZo.core.domain.usecase.GetUserIdUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.RankCommentUseCase;
import landaZo.core.domain.usecase.RemoveBlitzUseCase;
import landaZo.core.domain.usecase.RemoveTypingUseCase;
import landaZo.core.domain.usecase.ReportCommentUseCase;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase;
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase;
import landaZo.core.domain.usecase.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.UpdateExtractDataUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.WebSDKProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a PreConversationViewModel. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class PreConversationViewModel_Factory implements Factory<PreConversationViewModel> {
  /**
   * Forwarded as the first argument of BaseConversationViewModel; PreConversationViewModel
   * declares no property of its own for it.
   */
  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  /**
   * Kept by PreConversationViewModel alone and used only in handleExtractData, when a conversation
   * comes back without extract data and the article has a url.
   */
  private final Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider;

  /**
   * Kept by PreConversationViewModel; onLoadInterstitial and onCommentClicked ask it, per post id,
   * whether an interstitial is due before choosing what to emit.
   */
  private final Provider<ShouldShowInterstitialUseCase> shouldShowInterstitialUseCaseProvider;

  /**
   * The only dependency that PreConversationViewModel both keeps as a property and forwards to its
   * base; showOrHideNotificationView combines it with the user's registered flag.
   */
  private final Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider;

  /**
   * Forwarded to the base. The view model's ad code branches on the provider type returned for a
   * post: web ad or DFP banner.
   */
  private final Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider;

  /**
   * Kept by PreConversationViewModel and called only from onCleared, with the current post id,
   * after its observers are removed.
   */
  private final Provider<ConversationObserverWasRemovedUseCase> conversationObserverWasRemovedUseCaseProvider;

  /**
   * Forwarded to the base; setupCurrentBannerAds returns early when the banner check says no.
   */
  private final Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider;

  /**
   * Forwarded to the base only; PreConversationViewModel never calls it.
   */
  private final Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider;

  /**
   * Forwarded to the base; the view model's customize calls for the guidelines text and the
   * show-more button depend on it.
   */
  private final Provider<CustomizeViewUseCase> customizeViewUseCaseProvider;

  /**
   * Kept by PreConversationViewModel; its mode is copied into buttonOnlyModeLiveData each time
   * loadInitialState runs.
   */
  private final Provider<ButtonOnlyModeUseCase> buttonOnlyModeUseCaseProvider;

  /**
   * Forwarded to the base; the config it provides is where loadInitialState reads the community
   * guidelines settings.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * Every provider from this one through realtimeDataServiceProvider feeds a constructor argument
   * that PreConversationViewModel forwards unchanged to BaseConversationViewModel, in this same
   * relative order.
   */
  private final Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider;

  private final Provider<RankCommentUseCase> rankCommentUseCaseProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  /**
   * loadConversation builds this use case's InParams type: the post id, at least one comment and
   * extractData set to true.
   */
  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

  /**
   * Forwarded to the base; PreConversationViewModel does not call it.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<RemoveTypingUseCase> removeTypingUseCaseProvider;

  private final Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider;

  /**
   * Forwarded to the base. The view model's own event and ad calls pass onNetworkError as null, so
   * their network errors are dropped there.
   */
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider;

  /**
   * Forwarded to the base; setupPageViewId saves a new random UUID through it on each call.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * The same use case type also feeds NotificationsViewModel_Factory, where it goes straight to
   * that view model's constructor.
   */
  private final Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider;

  /**
   * Forwarded to the base together with the other values; PreConversationViewModel does not use it
   * directly.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Supplies the show-more text and both placeholder strings that onPostIdSetup and the
   * conversation observer set.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<WebSDKProvider> webSDKProviderProvider;

  private final Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider;

  /**
   * Also read in the view model's init block, where its LiveData gets the online-viewers observer;
   * that observer stays registered until onCleared.
   */
  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * Kept by PreConversationViewModel and used only by onArticleHeaderClicked, together with the
   * current view type.
   */
  private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

  /**
   * The six base-prefixed providers match those of NotificationsViewModel_Factory and feed the
   * same six BaseViewModel_MembersInjector calls, after construction.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  /**
   * Every tracking method of PreConversationViewModel goes through the sendEventUseCase written
   * from this provider after construction; the view model's init block makes no tracking call, so
   * nothing there reads it before injection.
   */
  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * Only stores the 40 providers; none of them is called here, so no dependency is created until
   * get() runs.
   */
  public PreConversationViewModel_Factory(
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider,
      Provider<ShouldShowInterstitialUseCase> shouldShowInterstitialUseCaseProvider,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider,
      Provider<ConversationObserverWasRemovedUseCase> conversationObserverWasRemovedUseCaseProvider,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<ButtonOnlyModeUseCase> buttonOnlyModeUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RemoveTypingUseCase> removeTypingUseCaseProvider,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WebSDKProvider> webSDKProviderProvider,
      Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    this.readingEventHelperProvider = readingEventHelperProvider;
    this.updateExtractDataUseCaseProvider = updateExtractDataUseCaseProvider;
    this.shouldShowInterstitialUseCaseProvider = shouldShowInterstitialUseCaseProvider;
    this.notificationFeatureAvailabilityUseCaseProvider = notificationFeatureAvailabilityUseCaseProvider;
    this.getAdProviderTypeUseCaseProvider = getAdProviderTypeUseCaseProvider;
    this.conversationObserverWasRemovedUseCaseProvider = conversationObserverWasRemovedUseCaseProvider;
    this.shouldShowBannersUseCaseProvider = shouldShowBannersUseCaseProvider;
    this.getRelevantAdsWebViewDataProvider = getRelevantAdsWebViewDataProvider;
    this.customizeViewUseCaseProvider = customizeViewUseCaseProvider;
    this.buttonOnlyModeUseCaseProvider = buttonOnlyModeUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.profileFeatureAvailabilityUseCaseProvider = profileFeatureAvailabilityUseCaseProvider;
    this.rankCommentUseCaseProvider = rankCommentUseCaseProvider;
    this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
    this.getShareLinkUseCaseProvider = getShareLinkUseCaseProvider;
    this.singleUseTokenUseCaseProvider = singleUseTokenUseCaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.removeTypingUseCaseProvider = removeTypingUseCaseProvider;
    this.getTypingAvailabilityUseCaseProvider = getTypingAvailabilityUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.removeBlitzUseCaseProvider = removeBlitzUseCaseProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.observeNotificationCounterUseCaseProvider = observeNotificationCounterUseCaseProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.webSDKProviderProvider = webSDKProviderProvider;
    this.sSOStartLoginFlowModeUseCaseProvider = sSOStartLoginFlowModeUseCaseProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
    this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  /**
   * Every call builds a new PreConversationViewModel, and each new one registers its own realtime
   * observer.
   */
  @Override
  public PreConversationViewModel get() {
    // Java evaluates the 34 arguments left to right, in field order. The view model's init block
    // runs inside newInstance, so the realtime observer is already attached when the injections
    // below begin.
    PreConversationViewModel instance = newInstance(readingEventHelperProvider.get(), updateExtractDataUseCaseProvider.get(), shouldShowInterstitialUseCaseProvider.get(), notificationFeatureAvailabilityUseCaseProvider.get(), getAdProviderTypeUseCaseProvider.get(), conversationObserverWasRemovedUseCaseProvider.get(), shouldShowBannersUseCaseProvider.get(), getRelevantAdsWebViewDataProvider.get(), customizeViewUseCaseProvider.get(), buttonOnlyModeUseCaseProvider.get(), getConfigUseCaseProvider.get(), profileFeatureAvailabilityUseCaseProvider.get(), rankCommentUseCaseProvider.get(), startLoginUIFlowUseCaseProvider.get(), getConversationUseCaseProvider.get(), reportCommentUseCaseProvider.get(), getShareLinkUseCaseProvider.get(), singleUseTokenUseCaseProvider.get(), commentRepositoryProvider.get(), deleteCommentUseCaseProvider.get(), removeTypingUseCaseProvider.get(), getTypingAvailabilityUseCaseProvider.get(), networkErrorHandlerProvider.get(), removeBlitzUseCaseProvider.get(), sharedPreferencesProviderProvider.get(), getUserIdUseCaseProvider.get(), authorizationRepositoryProvider.get(), observeNotificationCounterUseCaseProvider.get(), dispatchersProviderProvider.get(), resourceProviderProvider.get(), webSDKProviderProvider.get(), sSOStartLoginFlowModeUseCaseProvider.get(), realtimeDataServiceProvider.get(), viewActionCallbackUseCaseProvider.get());
    // From here on the six base fields are written one by one; until this call has finished, the
    // instance has none of them from this factory.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    // After this return the instance is complete: the constructor values and all six base fields
    // come from this call.
    return instance;
  }

  /**
   * Takes the same 40 providers in the same order as the constructor and only forwards them. Every
   * parameter is a Provider of a different type, so a wrong order does not type-check.
   */
  public static PreConversationViewModel_Factory create(
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider,
      Provider<ShouldShowInterstitialUseCase> shouldShowInterstitialUseCaseProvider,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider,
      Provider<ConversationObserverWasRemovedUseCase> conversationObserverWasRemovedUseCaseProvider,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<ButtonOnlyModeUseCase> buttonOnlyModeUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RemoveTypingUseCase> removeTypingUseCaseProvider,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WebSDKProvider> webSDKProviderProvider,
      Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    return new PreConversationViewModel_Factory(readingEventHelperProvider, updateExtractDataUseCaseProvider, shouldShowInterstitialUseCaseProvider, notificationFeatureAvailabilityUseCaseProvider, getAdProviderTypeUseCaseProvider, conversationObserverWasRemovedUseCaseProvider, shouldShowBannersUseCaseProvider, getRelevantAdsWebViewDataProvider, customizeViewUseCaseProvider, buttonOnlyModeUseCaseProvider, getConfigUseCaseProvider, profileFeatureAvailabilityUseCaseProvider, rankCommentUseCaseProvider, startLoginUIFlowUseCaseProvider, getConversationUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, singleUseTokenUseCaseProvider, commentRepositoryProvider, deleteCommentUseCaseProvider, removeTypingUseCaseProvider, getTypingAvailabilityUseCaseProvider, networkErrorHandlerProvider, removeBlitzUseCaseProvider, sharedPreferencesProviderProvider, getUserIdUseCaseProvider, authorizationRepositoryProvider, observeNotificationCounterUseCaseProvider, dispatchersProviderProvider, resourceProviderProvider, webSDKProviderProvider, sSOStartLoginFlowModeUseCaseProvider, realtimeDataServiceProvider, viewActionCallbackUseCaseProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * Builds the view model from plain values and does no member injection, so the six BaseViewModel
   * fields are left for the caller. Constructing it already adds a forever observer to the
   * realtime data LiveData, which stays in place until onCleared runs.
   */
  public static PreConversationViewModel newInstance(ReadingEventHelper readingEventHelper, UpdateExtractDataUseCase updateExtractDataUseCase, ShouldShowInterstitialUseCase shouldShowInterstitialUseCase, NotificationFeatureAvailabilityUseCase notificationFeatureAvailabilityUseCase, GetAdProviderTypeUseCase getAdProviderTypeUseCase, ConversationObserverWasRemovedUseCase conversationObserverWasRemovedUseCase, ShouldShowBannersUseCase shouldShowBannersUseCase, GetRelevantAdsWebViewData getRelevantAdsWebViewData, CustomizeViewUseCase customizeViewUseCase, ButtonOnlyModeUseCase buttonOnlyModeUseCase, GetConfigUseCase getConfigUseCase, ProfileFeatureAvailabilityUseCase profileFeatureAvailabilityUseCase, RankCommentUseCase rankCommentUseCase, StartLoginUIFlowUseCase startLoginUIFlowUseCase, GetConversationUseCase getConversationUseCase, ReportCommentUseCase reportCommentUseCase, GetShareLinkUseCase getShareLinkUseCase, SingleUseTokenUseCase singleUseTokenUseCase, CommentRepository commentRepository, DeleteCommentUseCase deleteCommentUseCase, RemoveTypingUseCase removeTypingUseCase, GetTypingAvailabilityUseCase getTypingAvailabilityUseCase, NetworkErrorHandler networkErrorHandler, RemoveBlitzUseCase removeBlitzUseCase, SharedPreferencesProvider sharedPreferencesProvider, GetUserIdUseCase getUserIdUseCase, AuthorizationRepository authorizationRepository, ObserveNotificationCounterUseCase observeNotificationCounterUseCase, DispatchersProvider dispatchersProvider, ResourceProvider resourceProvider, WebSDKProvider webSDKProvider, SSOStartLoginFlowModeUseCase sSOStartLoginFlowModeUseCase, RealtimeDataService realtimeDataService, ViewActionCallbackUseCase viewActionCallbackUseCase) {
    return new PreConversationViewModel(readingEventHelper, updateExtractDataUseCase, shouldShowInterstitialUseCase, notificationFeatureAvailabilityUseCase, getAdProviderTypeUseCase, conversationObserverWasRemovedUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, customizeViewUseCase, buttonOnlyModeUseCase, getConfigUseCase, profileFeatureAvailabilityUseCase, rankCommentUseCase, startLoginUIFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, singleUseTokenUseCase, commentRepository, deleteCommentUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, networkErrorHandler, removeBlitzUseCase, sharedPreferencesProvider, getUserIdUseCase, authorizationRepository, observeNotificationCounterUseCase, dispatchersProvider, resourceProvider, webSDKProvider, sSOStartLoginFlowModeUseCase, realtimeDataService, viewActionCallbackUseCase);
  }
}

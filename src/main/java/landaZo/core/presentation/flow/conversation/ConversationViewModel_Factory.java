/*
 * Supplies ConversationViewModel instances to Dagger from 39 providers: 33 match the view model's
 * constructor parameters in order, and 6 feed fields of BaseViewModel. The constructor and create
 * only store providers, and nothing is resolved until get. get calls every provider once, builds
 * the view model through newInstance, then passes the six base values to
 * BaseViewModel_MembersInjector. Every argument is passed by position, so adding, removing or
 * reordering a constructor parameter of ConversationViewModel needs matching changes to the
 * fields, the constructor and create parameter lists, get and newInstance.
 */
package landaZo.core.presentation.flow.conversation;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.remote.NetworkErrorHandler;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.usecase.AddNewMessagesUseCase;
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
import landaZo.core.domain.usecase.LoginPromptUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase;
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
import landaZo.core.domain.usecase.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.WebSDKProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a ConversationViewModel. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * Fields from here through realtimeDataServiceProvider follow the view model's constructor
   * parameters, and get passes their values to newInstance in this same order.
   */
  private final Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCaseProvider;

  /**
   * Its use case runs when the user asks to see the real-time messages that arrived meanwhile.
   */
  private final Provider<AddNewMessagesUseCase> addNewMessagesUseCaseProvider;

  /**
   * Supplies the ReadingEventHelper that the view model starts in loadInitialState and stops in
   * onCleared.
   */
  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  private final Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider;

  /**
   * Its use case decides, together with the user's registration state, whether guests see a login
   * prompt.
   */
  private final Provider<LoginPromptUseCase> loginPromptUseCaseProvider;

  /**
   * Its use case is told when the article header is clicked.
   */
  private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

  private final Provider<CustomizeViewUseCase> customizeViewUseCaseProvider;

  private final Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider;

  private final Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider;

  private final Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider;

  private final Provider<RankCommentUseCase> rankCommentUseCaseProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  /**
   * The view model's constructor only forwards this use case to BaseConversationViewModel;
   * ConversationViewModel fetches pages through fetchConversation.
   */
  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<RemoveTypingUseCase> removeTypingUseCaseProvider;

  private final Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider;

  private final Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<WebSDKProvider> webSDKProviderProvider;

  private final Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider;

  /**
   * Last of the constructor providers; the fields after it are not constructor arguments.
   */
  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * The six base-prefixed providers feed BaseViewModel fields after construction, so none of their
   * values exist while ConversationViewModel's constructor and property initializers run.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  /**
   * ConversationViewModel reads sendEventUseCase in onSortOptionSelected; that value is set from
   * this provider after construction, not through the constructor.
   */
  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * Only stores the providers; no provider is called or checked here, so a failing provider shows
   * up at the first get call.
   */
  public ConversationViewModel_Factory(
      Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCaseProvider,
      Provider<AddNewMessagesUseCase> addNewMessagesUseCaseProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider,
      Provider<LoginPromptUseCase> loginPromptUseCaseProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RemoveTypingUseCase> removeTypingUseCaseProvider,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WebSDKProvider> webSDKProviderProvider,
      Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    // Each provider is kept as given; get calls it again for every view model it builds.
    this.markedViewedCommentUseCaseProvider = markedViewedCommentUseCaseProvider;
    this.addNewMessagesUseCaseProvider = addNewMessagesUseCaseProvider;
    this.readingEventHelperProvider = readingEventHelperProvider;
    this.notificationFeatureAvailabilityUseCaseProvider = notificationFeatureAvailabilityUseCaseProvider;
    this.loginPromptUseCaseProvider = loginPromptUseCaseProvider;
    this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
    this.customizeViewUseCaseProvider = customizeViewUseCaseProvider;
    this.getAdProviderTypeUseCaseProvider = getAdProviderTypeUseCaseProvider;
    this.shouldShowBannersUseCaseProvider = shouldShowBannersUseCaseProvider;
    this.getRelevantAdsWebViewDataProvider = getRelevantAdsWebViewDataProvider;
    this.rankCommentUseCaseProvider = rankCommentUseCaseProvider;
    this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
    this.getShareLinkUseCaseProvider = getShareLinkUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.removeTypingUseCaseProvider = removeTypingUseCaseProvider;
    this.getTypingAvailabilityUseCaseProvider = getTypingAvailabilityUseCaseProvider;
    this.singleUseTokenUseCaseProvider = singleUseTokenUseCaseProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.removeBlitzUseCaseProvider = removeBlitzUseCaseProvider;
    this.profileFeatureAvailabilityUseCaseProvider = profileFeatureAvailabilityUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.observeNotificationCounterUseCaseProvider = observeNotificationCounterUseCaseProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.webSDKProviderProvider = webSDKProviderProvider;
    this.sSOStartLoginFlowModeUseCaseProvider = sSOStartLoginFlowModeUseCaseProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
    // The stored providers from here on serve only the base field injection in get.
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  /**
   * Each call builds a separate view model; whether the dependencies inside are shared depends on
   * each provider's own scope.
   */
  @Override
  public ConversationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in
    // constructor-parameter order before the constructor runs; a provider that throws stops
    // construction.
    ConversationViewModel instance = newInstance(markedViewedCommentUseCaseProvider.get(), addNewMessagesUseCaseProvider.get(), readingEventHelperProvider.get(), notificationFeatureAvailabilityUseCaseProvider.get(), loginPromptUseCaseProvider.get(), viewActionCallbackUseCaseProvider.get(), customizeViewUseCaseProvider.get(), getAdProviderTypeUseCaseProvider.get(), shouldShowBannersUseCaseProvider.get(), getRelevantAdsWebViewDataProvider.get(), rankCommentUseCaseProvider.get(), startLoginUIFlowUseCaseProvider.get(), getConversationUseCaseProvider.get(), reportCommentUseCaseProvider.get(), getShareLinkUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), removeTypingUseCaseProvider.get(), getTypingAvailabilityUseCaseProvider.get(), singleUseTokenUseCaseProvider.get(), networkErrorHandlerProvider.get(), removeBlitzUseCaseProvider.get(), profileFeatureAvailabilityUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getConfigUseCaseProvider.get(), observeNotificationCounterUseCaseProvider.get(), commentRepositoryProvider.get(), authorizationRepositoryProvider.get(), dispatchersProviderProvider.get(), sharedPreferencesProviderProvider.get(), resourceProviderProvider.get(), webSDKProviderProvider.get(), sSOStartLoginFlowModeUseCaseProvider.get(), realtimeDataServiceProvider.get());
    // Runs only after construction, so the view model's initializers run without these six values;
    // each injector sets one BaseViewModel field from one provider.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    // The instance is returned with all six base fields set.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same 39 providers in the same order.
   */
  public static ConversationViewModel_Factory create(
      Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCaseProvider,
      Provider<AddNewMessagesUseCase> addNewMessagesUseCaseProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCaseProvider,
      Provider<LoginPromptUseCase> loginPromptUseCaseProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCaseProvider,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCaseProvider,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewDataProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<RemoveTypingUseCase> removeTypingUseCaseProvider,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<RemoveBlitzUseCase> removeBlitzUseCaseProvider,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<WebSDKProvider> webSDKProviderProvider,
      Provider<SSOStartLoginFlowModeUseCase> sSOStartLoginFlowModeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    return new ConversationViewModel_Factory(markedViewedCommentUseCaseProvider, addNewMessagesUseCaseProvider, readingEventHelperProvider, notificationFeatureAvailabilityUseCaseProvider, loginPromptUseCaseProvider, viewActionCallbackUseCaseProvider, customizeViewUseCaseProvider, getAdProviderTypeUseCaseProvider, shouldShowBannersUseCaseProvider, getRelevantAdsWebViewDataProvider, rankCommentUseCaseProvider, startLoginUIFlowUseCaseProvider, getConversationUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, deleteCommentUseCaseProvider, removeTypingUseCaseProvider, getTypingAvailabilityUseCaseProvider, singleUseTokenUseCaseProvider, networkErrorHandlerProvider, removeBlitzUseCaseProvider, profileFeatureAvailabilityUseCaseProvider, getUserIdUseCaseProvider, getConfigUseCaseProvider, observeNotificationCounterUseCaseProvider, commentRepositoryProvider, authorizationRepositoryProvider, dispatchersProviderProvider, sharedPreferencesProviderProvider, resourceProviderProvider, webSDKProviderProvider, sSOStartLoginFlowModeUseCaseProvider, realtimeDataServiceProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved and sets none of the six base
   * fields; get follows it with the six injector calls.
   */
  public static ConversationViewModel newInstance(MarkedViewedCommentUseCase markedViewedCommentUseCase, AddNewMessagesUseCase addNewMessagesUseCase, ReadingEventHelper readingEventHelper, NotificationFeatureAvailabilityUseCase notificationFeatureAvailabilityUseCase, LoginPromptUseCase loginPromptUseCase, ViewActionCallbackUseCase viewActionCallbackUseCase, CustomizeViewUseCase customizeViewUseCase, GetAdProviderTypeUseCase getAdProviderTypeUseCase, ShouldShowBannersUseCase shouldShowBannersUseCase, GetRelevantAdsWebViewData getRelevantAdsWebViewData, RankCommentUseCase rankCommentUseCase, StartLoginUIFlowUseCase startLoginUIFlowUseCase, GetConversationUseCase getConversationUseCase, ReportCommentUseCase reportCommentUseCase, GetShareLinkUseCase getShareLinkUseCase, DeleteCommentUseCase deleteCommentUseCase, RemoveTypingUseCase removeTypingUseCase, GetTypingAvailabilityUseCase getTypingAvailabilityUseCase, SingleUseTokenUseCase singleUseTokenUseCase, NetworkErrorHandler networkErrorHandler, RemoveBlitzUseCase removeBlitzUseCase, ProfileFeatureAvailabilityUseCase profileFeatureAvailabilityUseCase, GetUserIdUseCase getUserIdUseCase, GetConfigUseCase getConfigUseCase, ObserveNotificationCounterUseCase observeNotificationCounterUseCase, CommentRepository commentRepository, AuthorizationRepository authorizationRepository, DispatchersProvider dispatchersProvider, SharedPreferencesProvider sharedPreferencesProvider, ResourceProvider resourceProvider, WebSDKProvider webSDKProvider, SSOStartLoginFlowModeUseCase sSOStartLoginFlowModeUseCase, RealtimeDataService realtimeDataService) {
    // Arguments pass straight through in the same order; the view model's constructor forwards 29
    // of them to BaseConversationViewModel and keeps 4 for its own use.
    return new ConversationViewModel(markedViewedCommentUseCase, addNewMessagesUseCase, readingEventHelper, notificationFeatureAvailabilityUseCase, loginPromptUseCase, viewActionCallbackUseCase, customizeViewUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, rankCommentUseCase, startLoginUIFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, deleteCommentUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, singleUseTokenUseCase, networkErrorHandler, removeBlitzUseCase, profileFeatureAvailabilityUseCase, getUserIdUseCase, getConfigUseCase, observeNotificationCounterUseCase, commentRepository, authorizationRepository, dispatchersProvider, sharedPreferencesProvider, resourceProvider, webSDKProvider, sSOStartLoginFlowModeUseCase, realtimeDataService);
  }
}

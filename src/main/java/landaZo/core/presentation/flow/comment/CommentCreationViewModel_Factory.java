/*
 * Supplies CommentCreationViewModel objects to a Dagger graph through the Factory interface. It
 * holds one javax.inject Provider for each dependency and resolves none of them until get() is
 * called, so building the factory only stores references. Each get() resolves eleven providers
 * into the view model's constructor through newInstance. It then resolves six more and hands them
 * to BaseViewModel_MembersInjector, which sets them on the new object. create() and the
 * constructor take the same twenty-one providers in the same order, while newInstance() is the
 * constructor step alone.
 */
package landaZo.core.presentation.flow.comment;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.CloudinarySignUseCase;
import landaZo.core.domain.usecase.CreateCommentUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.TypingCommentUseCase;
import landaZo.core.domain.usecase.ViewActionCallbackUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a CommentCreationViewModel; the comment screen does not use the send-error, customize, connect-networks and new-design providers. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class CommentCreationViewModel_Factory implements Factory<CommentCreationViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so the dependency is looked up again on every
   * get(). Whether that yields a shared or a fresh object depends on how the dependency is bound
   * in the graph.
   */
  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  private final Provider<TypingCommentUseCase> typingCommentUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<CustomizeViewUseCase> customizeViewUseCaseProvider;

  private final Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider;

  private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

  private final Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider;

  private final Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<GetGiphyProviderUseCase> getGiphyProviderUseCaseProvider;

  /**
   * Fields with the base prefix feed BaseViewModel's injected fields, not the constructor. get()
   * sets them after construction, in the same order as they are declared here: logout, send event,
   * send error event, error event creator, user, landscape.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  /**
   * This field has the same type as sendErrorEventUseCaseProvider, so the two can trade places in
   * a call to the constructor or create() without a compile error. get() passes this one to
   * injectSendErrorEventUseCase.
   */
  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * Arguments are matched by position, and each is stored as given with no check. A null provider
   * therefore shows up only when get() dereferences it, as a NullPointerException.
   */
  public CommentCreationViewModel_Factory(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetGiphyProviderUseCase> getGiphyProviderUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    // Nothing is resolved here. A provider that would throw does so only on the first get(), not
    // when the factory is built.
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider;
    this.typingCommentUseCaseProvider = typingCommentUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.customizeViewUseCaseProvider = customizeViewUseCaseProvider;
    this.cloudinarySignUseCaseProvider = cloudinarySignUseCaseProvider;
    this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
    this.viewActionCallbackUseCaseProvider = viewActionCallbackUseCaseProvider;
    this.enableCreateCommentNewDesignUseCaseProvider = enableCreateCommentNewDesignUseCaseProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.getGiphyProviderUseCaseProvider = getGiphyProviderUseCaseProvider;
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  @Override
  public CommentCreationViewModel get() {
    // Java evaluates these arguments left to right. A provider that throws therefore stops
    // construction before any provider after it in the list is asked, and before any base field is
    // touched.
    CommentCreationViewModel instance = newInstance(createCommentUseCaseProvider.get(), resourceProviderProvider.get(), authorizationRepositoryProvider.get(), startLoginUIFlowUseCaseProvider.get(), typingCommentUseCaseProvider.get(), cloudinarySignUseCaseProvider.get(), viewActionCallbackUseCaseProvider.get(), sharedPreferencesProviderProvider.get(), dispatchersProviderProvider.get(), getConfigUseCaseProvider.get(), getGiphyProviderUseCaseProvider.get());
    // Base fields are set only after the constructor has returned. Code run from
    // CommentCreationViewModel's constructor or initializers would find the logout, event, error,
    // user and landscape dependencies not yet set.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    // Each call returns a distinct view model, because newInstance always runs the constructor.
    return instance;
  }

  /**
   * This static entry point does the same as the constructor. Its twenty-one parameters must be
   * passed in exactly this order: the sixth and the eighteenth share a type, so swapping them
   * would compile but wire the wrong provider.
   */
  public static CommentCreationViewModel_Factory create(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<CustomizeViewUseCase> customizeViewUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ViewActionCallbackUseCase> viewActionCallbackUseCaseProvider,
      Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetGiphyProviderUseCase> getGiphyProviderUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    // All providers are passed straight through, unresolved.
    return new CommentCreationViewModel_Factory(createCommentUseCaseProvider, resourceProviderProvider, authorizationRepositoryProvider, startLoginUIFlowUseCaseProvider, typingCommentUseCaseProvider, sendErrorEventUseCaseProvider, customizeViewUseCaseProvider, cloudinarySignUseCaseProvider, getConnectNetworksUseCaseProvider, viewActionCallbackUseCaseProvider, enableCreateCommentNewDesignUseCaseProvider, sharedPreferencesProviderProvider, dispatchersProviderProvider, getConfigUseCaseProvider, getGiphyProviderUseCaseProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, and skips the BaseViewModel field
   * injection that get() performs afterwards. A view model made only this way therefore has none
   * of those six fields set by this factory.
   */
  public static CommentCreationViewModel newInstance(CreateCommentUseCase createCommentUseCase, ResourceProvider resourceProvider, AuthorizationRepository authorizationRepository, StartLoginUIFlowUseCase startLoginUIFlowUseCase, TypingCommentUseCase typingCommentUseCase, CloudinarySignUseCase cloudinarySignUseCase, ViewActionCallbackUseCase viewActionCallbackUseCase, SharedPreferencesProvider sharedPreferencesProvider, DispatchersProvider dispatchersProvider, GetConfigUseCase getConfigUseCase, GetGiphyProviderUseCase getGiphyProviderUseCase) {
    return new CommentCreationViewModel(createCommentUseCase, resourceProvider, authorizationRepository, startLoginUIFlowUseCase, typingCommentUseCase, cloudinarySignUseCase, viewActionCallbackUseCase, sharedPreferencesProvider, dispatchersProvider, getConfigUseCase, getGiphyProviderUseCase);
  }
}

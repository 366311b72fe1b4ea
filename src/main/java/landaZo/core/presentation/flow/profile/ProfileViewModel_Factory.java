/*
 * Each call to get() produces a new, fully wired ProfileViewModel from eighteen injected
 * providers. The constructor and create() only store those providers and read none of them. get()
 * pulls one value from each provider. It passes the first twelve to newInstance() for the view
 * model's constructor, then gives the other six to BaseViewModel_MembersInjector for the
 * base-class fields. The factory keeps no view model of its own, and the view model's constructor
 * always runs before any of those six fields is set.
 */
package landaZo.core.presentation.flow.profile;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.FollowUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetPostsUseCase;
import landaZo.core.domain.usecase.GetProfileUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.UnFollowUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.FormatHelper;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a ProfileViewModel. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The twelve providers from here through getUserUseCaseProvider feed the constructor, in the
   * order newInstance() takes them; none of them is read until get().
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<FormatHelper> formatHelperProvider;

  private final Provider<FollowUseCase> followUseCaseProvider;

  private final Provider<UnFollowUseCase> unFollowUseCaseProvider;

  private final Provider<GetPostsUseCase> getPostsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * The six base-prefixed providers from here down serve only the BaseViewModel field injections
   * in get(), never the constructor.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  /**
   * This has the same type as sendEventUseCaseProvider but is a separate provider, so get() calls
   * each once; the view model and its base class hold one shared SendEventUseCase only if that
   * binding hands back the same object both times.
   */
  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  /**
   * As with the SendEventUseCase pair, this and getUserUseCaseProvider are read separately, so the
   * base field and the constructor argument are one object only if the binding returns a shared
   * instance.
   */
  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * This constructor only stores the providers. Most parameters differ in type, so a misplaced
   * argument fails to compile. The two SendEventUseCase providers and the two GetUserUseCase
   * providers share a type, though, so swapping either pair would compile and silently feed the
   * wrong slot.
   */
  public ProfileViewModel_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FormatHelper> formatHelperProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnFollowUseCase> unFollowUseCaseProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.formatHelperProvider = formatHelperProvider;
    this.followUseCaseProvider = followUseCaseProvider;
    this.unFollowUseCaseProvider = unFollowUseCaseProvider;
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each constructor provider is read once here, in parameter order. The view model's
    // constructor runs at this point, before any base field below is set, so code there cannot
    // count on those six dependencies.
    ProfileViewModel instance = newInstance(sharedPreferencesProviderProvider.get(), authorizationRepositoryProvider.get(), dispatchersProviderProvider.get(), getConfigUseCaseProvider.get(), sendEventUseCaseProvider.get(), resourceProviderProvider.get(), getProfileUseCaseProvider.get(), formatHelperProvider.get(), followUseCaseProvider.get(), unFollowUseCaseProvider.get(), getPostsUseCaseProvider.get(), getUserUseCaseProvider.get());
    // If any provider's get() from here down throws, the exception leaves get() and the partly
    // wired instance is never returned.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    return instance;
  }

  /**
   * This is a static twin of the constructor and takes the same eighteen providers in the same
   * order.
   */
  public static ProfileViewModel_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FormatHelper> formatHelperProvider,
      Provider<FollowUseCase> followUseCaseProvider,
      Provider<UnFollowUseCase> unFollowUseCaseProvider,
      Provider<GetPostsUseCase> getPostsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    return new ProfileViewModel_Factory(sharedPreferencesProviderProvider, authorizationRepositoryProvider, dispatchersProviderProvider, getConfigUseCaseProvider, sendEventUseCaseProvider, resourceProviderProvider, getProfileUseCaseProvider, formatHelperProvider, followUseCaseProvider, unFollowUseCaseProvider, getPostsUseCaseProvider, getUserUseCaseProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * This builds the view model from ready values without reading any provider, and it injects
   * nothing into BaseViewModel. A caller that uses it alone must supply those six dependencies
   * itself, as get() does.
   */
  public static ProfileViewModel newInstance(SharedPreferencesProvider sharedPreferencesProvider, AuthorizationRepository authorizationRepository, DispatchersProvider dispatchersProvider, GetConfigUseCase getConfigUseCase, SendEventUseCase sendEventUseCase, ResourceProvider resourceProvider, GetProfileUseCase getProfileUseCase, FormatHelper formatHelper, FollowUseCase followUseCase, UnFollowUseCase unFollowUseCase, GetPostsUseCase getPostsUseCase, GetUserUseCase getUserUseCase) {
    return new ProfileViewModel(sharedPreferencesProvider, authorizationRepository, dispatchersProvider, getConfigUseCase, sendEventUseCase, resourceProvider, getProfileUseCase, formatHelper, followUseCase, unFollowUseCase, getPostsUseCase, getUserUseCase);
  }
}

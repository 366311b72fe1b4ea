/*
 * Constructs LoginViewModel in two steps. get first calls the constructor with nine dependencies,
 * then hands six more to BaseViewModel_MembersInjector, which sets BaseViewModel's fields on the
 * new instance. Every dependency comes through a Provider that get asks anew on each call, so each
 * view model receives whatever its providers return at that moment. create only wraps the fifteen
 * providers in a factory, and newInstance only runs the constructor, without the member injection.
 * Because the base fields are set after construction, they are still unset while LoginViewModel's
 * constructor and property initializers run.
 */
package landaZo.core.presentation.flow.login;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a LoginViewModel. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The first nine providers, down to refreshUserTokenUseCaseProvider, match LoginViewModel's
   * constructor parameters in order and are read by get through newInstance.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider;

  /**
   * Feeds the constructor's eventUseCase, the one trackEvent uses.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider;

  /**
   * The six base-prefixed providers from here on feed BaseViewModel's fields, never the
   * constructor.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  /**
   * Same type as sendEventUseCaseProvider but a separate provider, so the view model's
   * eventUseCase and the base class's field each come from their own lookup.
   */
  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public LoginViewModel_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.getSocialNetworkUrlUseCaseProvider = getSocialNetworkUrlUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.refreshUserTokenUseCaseProvider = refreshUserTokenUseCaseProvider;
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  /**
   * Each call builds a new LoginViewModel and calls every provider's get once for it.
   */
  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(sharedPreferencesProviderProvider.get(), getConfigUseCaseProvider.get(), authorizationRepositoryProvider.get(), dispatchersProviderProvider.get(), getSocialNetworkUrlUseCaseProvider.get(), sendEventUseCaseProvider.get(), getConnectNetworksUseCaseProvider.get(), resourceProviderProvider.get(), refreshUserTokenUseCaseProvider.get());
    // The six field injections follow, one per base provider, before the instance is returned, so
    // callers of get receive it with its base fields set.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    // Takes its SendEventUseCase from baseSendEventUseCaseProvider, not from the provider whose
    // value went to the constructor above.
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    // Nothing is cached, so the next call repeats all fifteen lookups.
    return instance;
  }

  /**
   * Forwards the fifteen providers, in the constructor's order, to the constructor.
   */
  public static LoginViewModel_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    return new LoginViewModel_Factory(sharedPreferencesProviderProvider, getConfigUseCaseProvider, authorizationRepositoryProvider, dispatchersProviderProvider, getSocialNetworkUrlUseCaseProvider, sendEventUseCaseProvider, getConnectNetworksUseCaseProvider, resourceProviderProvider, refreshUserTokenUseCaseProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * Builds a bare instance: with no member injection here, BaseViewModel's six injected fields
   * stay unset unless the caller injects them.
   */
  public static LoginViewModel newInstance(SharedPreferencesProvider sharedPreferencesProvider, GetConfigUseCase getConfigUseCase, AuthorizationRepository authorizationRepository, DispatchersProvider dispatchersProvider, GetSocialNetworkUrlUseCase getSocialNetworkUrlUseCase, SendEventUseCase sendEventUseCase, GetConnectNetworksUseCase getConnectNetworksUseCase, ResourceProvider resourceProvider, RefreshUserTokenUseCase refreshUserTokenUseCase) {
    return new LoginViewModel(sharedPreferencesProvider, getConfigUseCase, authorizationRepository, dispatchersProvider, getSocialNetworkUrlUseCase, sendEventUseCase, getConnectNetworksUseCase, resourceProvider, refreshUserTokenUseCase);
  }
}

/*
 * Creates NotificationsViewModel instances through Dagger's Factory interface, in two steps that
 * run in a fixed order. get() first takes one value from each of the eight constructor providers
 * and hands them to newInstance. It then takes a value from each of the six base-prefixed
 * providers and writes it into the new object through BaseViewModel_MembersInjector. The fourteen
 * providers are fixed when the factory is built, either directly or through create, and are only
 * read afterwards. Each get() asks every provider again, so whether two view models share a
 * dependency depends on how that provider is bound, not on this class.
 */
package landaZo.core.presentation.flow.notifications;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetNotificationsUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds a NotificationsViewModel. The view model's own dependencies go to its constructor; those of BaseViewModel are
 * injected into its fields right after.
 */
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * This provider and the seven fields after it, through markNotificationAsReadUseCaseProvider,
   * feed newInstance in this same order. newInstance passes them to the NotificationsViewModel
   * constructor in that order too.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  /**
   * Like the other constructor providers, this one is read once per get(), before any base field
   * is injected.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Holds the counter use case; PreConversationViewModel_Factory also has a provider of this type,
   * but there it is forwarded to BaseConversationViewModel.
   */
  private final Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  /**
   * The six providers with the base prefix never reach the constructor; their values are written
   * into BaseViewModel fields only after the object exists.
   */
  private final Provider<LogoutUseCase> baseLogoutUseCaseProvider;

  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> baseErrorEventCreatorProvider;

  private final Provider<GetUserUseCase> baseGetUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider;

  /**
   * Only stores the fourteen providers; none of them is called here, so no dependency is created
   * until get() runs.
   */
  public NotificationsViewModel_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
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
    this.resourceProviderProvider = resourceProviderProvider;
    this.observeNotificationCounterUseCaseProvider = observeNotificationCounterUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.baseLogoutUseCaseProvider = baseLogoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.baseSendErrorEventUseCaseProvider = baseSendErrorEventUseCaseProvider;
    this.baseErrorEventCreatorProvider = baseErrorEventCreatorProvider;
    this.baseGetUserUseCaseProvider = baseGetUserUseCaseProvider;
    this.baseEnableLandscapeUseCaseProvider = baseEnableLandscapeUseCaseProvider;
  }

  /**
   * Every call builds a new NotificationsViewModel through newInstance, so the factory itself
   * never hands out the same instance twice.
   */
  @Override
  public NotificationsViewModel get() {
    // Java evaluates the arguments left to right, so the eight providers are called in field order
    // before the constructor runs.
    NotificationsViewModel instance = newInstance(sharedPreferencesProviderProvider.get(), authorizationRepositoryProvider.get(), dispatchersProviderProvider.get(), getConfigUseCaseProvider.get(), resourceProviderProvider.get(), observeNotificationCounterUseCaseProvider.get(), getNotificationsUseCaseProvider.get(), markNotificationAsReadUseCaseProvider.get());
    // This runs after the constructor has returned, so while the NotificationsViewModel
    // constructor and its initializers run, these six base fields have not been written by this
    // factory yet.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, baseLogoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, baseErrorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, baseGetUserUseCaseProvider.get());
    // Once this last injection is done, all six base fields hold values taken in this call.
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, baseEnableLandscapeUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and only forwards them.
   * Each parameter is a Provider of a different type, so passing them in the wrong order does not
   * type-check.
   */
  public static NotificationsViewModel_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<LogoutUseCase> baseLogoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> baseErrorEventCreatorProvider,
      Provider<GetUserUseCase> baseGetUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> baseEnableLandscapeUseCaseProvider) {
    return new NotificationsViewModel_Factory(sharedPreferencesProviderProvider, authorizationRepositoryProvider, dispatchersProviderProvider, getConfigUseCaseProvider, resourceProviderProvider, observeNotificationCounterUseCaseProvider, getNotificationsUseCaseProvider, markNotificationAsReadUseCaseProvider, baseLogoutUseCaseProvider, baseSendEventUseCaseProvider, baseSendErrorEventUseCaseProvider, baseErrorEventCreatorProvider, baseGetUserUseCaseProvider, baseEnableLandscapeUseCaseProvider);
  }

  /**
   * Builds the view model from plain values rather than providers. Unlike get(), it does no member
   * injection, so the six BaseViewModel fields are left for the caller to set.
   */
  public static NotificationsViewModel newInstance(SharedPreferencesProvider sharedPreferencesProvider, AuthorizationRepository authorizationRepository, DispatchersProvider dispatchersProvider, GetConfigUseCase getConfigUseCase, ResourceProvider resourceProvider, ObserveNotificationCounterUseCase observeNotificationCounterUseCase, GetNotificationsUseCase getNotificationsUseCase, MarkNotificationAsReadUseCase markNotificationAsReadUseCase) {
    return new NotificationsViewModel(sharedPreferencesProvider, authorizationRepository, dispatchersProvider, getConfigUseCase, resourceProvider, observeNotificationCounterUseCase, getNotificationsUseCase, markNotificationAsReadUseCase);
  }
}

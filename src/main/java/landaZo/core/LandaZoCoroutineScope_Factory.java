/*
 * Builds LandaZoCoroutineScope objects for Dagger from thirteen providers. The constructor or
 * static create stores them; get draws one value from each, in declaration order, and hands all
 * thirteen to newInstance, which calls the LandaZoCoroutineScope constructor. The class keeps no
 * other state and caches nothing, so each get returns a new scope while the sharing of its
 * dependencies is up to the providers. newInstance is static and can build a scope from instances
 * without any factory.
 */
package landaZo.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.usecase.CompleteSSOUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConversationCountersUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LoadAdIdUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.StartSSOUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;

public final class LandaZoCoroutineScope_Factory implements Factory<LandaZoCoroutineScope> {
  /**
   * The thirteen fields are final, assigned only in the constructor and read only in get; their
   * declaration order is also the argument order of get, create and newInstance.
   */
  private final Provider<StartSSOUseCase> startSSOUseCaseProvider;

  private final Provider<CompleteSSOUseCase> completeSSOUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<GetConversationCountersUseCase> getConversationCountersUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Wraps a SharedPreferencesProvider instance in a Provider, so get calls get() on this field to
   * obtain the instance itself before passing it on.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider;

  /**
   * Like the field above, a Provider whose value is itself a DispatchersProvider; one unwrapping
   * step in get yields the instance.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  /**
   * No argument is checked for null; a null provider goes unnoticed until get dereferences it and
   * throws NullPointerException. Parameter types are all distinct, so passing two providers in
   * swapped positions is rejected by the compiler rather than silently miswiring the scope.
   */
  public LandaZoCoroutineScope_Factory(Provider<StartSSOUseCase> startSSOUseCaseProvider,
      Provider<CompleteSSOUseCase> completeSSOUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetConversationCountersUseCase> getConversationCountersUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    this.startSSOUseCaseProvider = startSSOUseCaseProvider;
    this.completeSSOUseCaseProvider = completeSSOUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.getConversationCountersUseCaseProvider = getConversationCountersUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loadAdIdUseCaseProvider = loadAdIdUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    // Last of thirteen assignments; the factory holds no further state after construction, so one
    // instance may serve any number of get calls.
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
  }

  @Override
  public LandaZoCoroutineScope get() {
    // One call asks all thirteen providers once each, in constructor order, and returns a new
    // LandaZoCoroutineScope. If, for example, the tenth provider throws, the first nine have
    // already been asked, the last three are not, and no scope is built.
    return newInstance(startSSOUseCaseProvider.get(), completeSSOUseCaseProvider.get(), getConfigUseCaseProvider.get(), getConversationCountersUseCaseProvider.get(), sendEventUseCaseProvider.get(), sendErrorEventUseCaseProvider.get(), errorEventCreatorProvider.get(), logoutUseCaseProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesProvider.get(), loadAdIdUseCaseProvider.get(), dispatchersProvider.get(), resetLocalSessionDataUseCaseProvider.get());
  }

  /**
   * Static entry that returns a new factory over the given providers, the same as calling the
   * constructor; two factories over the same providers share only those providers.
   */
  public static LandaZoCoroutineScope_Factory create(
      Provider<StartSSOUseCase> startSSOUseCaseProvider,
      Provider<CompleteSSOUseCase> completeSSOUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetConversationCountersUseCase> getConversationCountersUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider) {
    // Passes the providers on in the order they were received, keeping position n tied to
    // constructor parameter n.
    return new LandaZoCoroutineScope_Factory(startSSOUseCaseProvider, completeSSOUseCaseProvider, getConfigUseCaseProvider, getConversationCountersUseCaseProvider, sendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, logoutUseCaseProvider, getUserUseCaseProvider, sharedPreferencesProvider, loadAdIdUseCaseProvider, dispatchersProvider, resetLocalSessionDataUseCaseProvider);
  }

  /**
   * Static and independent of any factory, so a caller holding the thirteen instances can build a
   * scope without providers.
   */
  public static LandaZoCoroutineScope newInstance(StartSSOUseCase startSSOUseCase,
      CompleteSSOUseCase completeSSOUseCase, GetConfigUseCase getConfigUseCase,
      GetConversationCountersUseCase getConversationCountersUseCase,
      SendEventUseCase sendEventUseCase, SendErrorEventUseCase sendErrorEventUseCase,
      ErrorEventCreator errorEventCreator, LogoutUseCase logoutUseCase,
      GetUserUseCase getUserUseCase, SharedPreferencesProvider sharedPreferencesProvider,
      LoadAdIdUseCase loadAdIdUseCase, DispatchersProvider dispatchersProvider,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase) {
    // Argument order must match the LandaZoCoroutineScope constructor; the
    // SharedPreferencesProvider and DispatchersProvider arguments are instances here, not Provider
    // wrappers.
    return new LandaZoCoroutineScope(startSSOUseCase, completeSSOUseCase, getConfigUseCase, getConversationCountersUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, logoutUseCase, getUserUseCase, sharedPreferencesProvider, loadAdIdUseCase, dispatchersProvider, resetLocalSessionDataUseCase);
  }
}

/*
 * Supplies ConversationRemoteDataSourceImpl to the injector: the stored ConversationService
 * provider is resolved inside get(), and the service it returns is passed to newInstance, which
 * calls the constructor.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.ConversationService;

public final class ConversationRemoteDataSourceImpl_Factory implements Factory<ConversationRemoteDataSourceImpl> {
  /**
   * The factory holds the provider rather than a resolved service, so resolution waits until each
   * get() call and follows the provider's scope.
   */
  private final Provider<ConversationService> serviceProvider;

  public ConversationRemoteDataSourceImpl_Factory(Provider<ConversationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConversationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ConversationRemoteDataSourceImpl_Factory create(
      Provider<ConversationService> serviceProvider) {
    return new ConversationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static ConversationRemoteDataSourceImpl newInstance(ConversationService service) {
    return new ConversationRemoteDataSourceImpl(service);
  }
}

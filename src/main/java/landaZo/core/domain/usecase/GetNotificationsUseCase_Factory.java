/*
 * Supplies GetNotificationsUseCase objects that wrap a NotificationsRepository. The stored
 * provider is asked for the repository on every get(), and newInstance builds a new use case from
 * it each time.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * Only keeps the provider; nothing is requested from it until get() is called.
   */
  public GetNotificationsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new GetNotificationsUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * get() calls this, and it can also be used directly when a repository is already at hand.
   */
  public static GetNotificationsUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new GetNotificationsUseCase(notificationsRepository);
  }
}

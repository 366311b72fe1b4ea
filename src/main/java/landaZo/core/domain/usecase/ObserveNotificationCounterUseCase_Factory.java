/*
 * Provides ObserveNotificationCounterUseCase to Dagger: get() resolves a NotificationsRepository
 * and newInstance passes it to the use case constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

public final class ObserveNotificationCounterUseCase_Factory implements Factory<ObserveNotificationCounterUseCase> {
  /**
   * MarkNotificationAsReadUseCase_Factory consumes the same NotificationsRepository type. Whether
   * the two get one shared instance is decided by the binding's scope, not by this class.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public ObserveNotificationCounterUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public ObserveNotificationCounterUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static ObserveNotificationCounterUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    // Each call returns a new factory. A factory holds only its provider and never keeps a use
    // case it has built.
    return new ObserveNotificationCounterUseCase_Factory(notificationsRepositoryProvider);
  }

  public static ObserveNotificationCounterUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new ObserveNotificationCounterUseCase(notificationsRepository);
  }
}

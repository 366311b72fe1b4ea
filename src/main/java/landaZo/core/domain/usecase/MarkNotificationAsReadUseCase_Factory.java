/*
 * Supplies MarkNotificationAsReadUseCase to Dagger. On each get() it reads a
 * NotificationsRepository from its provider and passes it to the one-argument constructor through
 * newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.NotificationsRepository;

public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public MarkNotificationAsReadUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    // ObserveNotificationCounterUseCase_Factory draws on the same NotificationsRepository type. If
    // that binding is scoped, both use cases work against the same repository instance; otherwise
    // each gets its own.
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new MarkNotificationAsReadUseCase_Factory(notificationsRepositoryProvider);
  }

  public static MarkNotificationAsReadUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new MarkNotificationAsReadUseCase(notificationsRepository);
  }
}

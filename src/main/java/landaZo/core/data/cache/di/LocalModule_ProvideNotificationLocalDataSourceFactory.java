/*
 * Exposes NotificationsDataSourceContract.Local for Dagger via
 * LocalModule.provideNotificationLocalDataSource, with the module instance as its only dependency.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class LocalModule_ProvideNotificationLocalDataSourceFactory implements Factory<NotificationsDataSourceContract.Local> {
  private final LocalModule localModule;

  public LocalModule_ProvideNotificationLocalDataSourceFactory(LocalModule localModule) {
    this.localModule = localModule;
  }

  public static LocalModule_ProvideNotificationLocalDataSourceFactory create(
      LocalModule localModule) {
    return new LocalModule_ProvideNotificationLocalDataSourceFactory(localModule);
  }

  public static NotificationsDataSourceContract.Local provideNotificationLocalDataSource(
      LocalModule instance) {
    // A null from the module method throws a NullPointerException with this message. Nothing is
    // cached, so every get() invokes the module again and returns whatever it produces.
    return Preconditions.checkNotNull(instance.provideNotificationLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationsDataSourceContract.Local get() {
    return provideNotificationLocalDataSource(localModule);
  }
}

/*
 * A Dagger factory that builds NotificationsRepositoryImpl from a provider of the local
 * notification source and one of the remote source. get draws one value from each provider per
 * call, local first, and passes them to newInstance in constructor order. create only stores the
 * providers.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

/**
 * Builds a NotificationsRepositoryImpl over the notification sources.
 */
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsDataSourceContract.Local> localProvider;

  private final Provider<NotificationsDataSourceContract.Remote> remoteProvider;

  public NotificationsRepositoryImpl_Factory(Provider<NotificationsDataSourceContract.Local> localProvider, Provider<NotificationsDataSourceContract.Remote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Local and Remote are distinct types, so swapping these two arguments would not compile.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(Provider<NotificationsDataSourceContract.Local> localProvider, Provider<NotificationsDataSourceContract.Remote> remoteProvider) {
    return new NotificationsRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  public static NotificationsRepositoryImpl newInstance(NotificationsDataSourceContract.Local local, NotificationsDataSourceContract.Remote remote) {
    return new NotificationsRepositoryImpl(local, remote);
  }
}

/*
 * Provides NotificationsDataSourceContract.Remote through the module's
 * provideNotificationsRemoteDataSource method. get() obtains a NotificationsRemoteDataSourceImpl
 * from the held provider, and the static helper passes it to the stored module and returns the
 * module's value after checking it is not null.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory implements Factory<NotificationsDataSourceContract.Remote> {
  private final CoreRemoteModule module;

  /**
   * Resolved only inside get(), so the implementation and its own dependencies are created on
   * demand.
   */
  private final Provider<NotificationsRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<NotificationsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NotificationsDataSourceContract.Remote get() {
    return provideNotificationsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<NotificationsRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  /**
   * Static, so callers that hold a module and an implementation can reach the binding without
   * building a factory.
   */
  public static NotificationsDataSourceContract.Remote provideNotificationsRemoteDataSource(
      CoreRemoteModule instance, NotificationsRemoteDataSourceImpl dataSource) {
    // A null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotificationsRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

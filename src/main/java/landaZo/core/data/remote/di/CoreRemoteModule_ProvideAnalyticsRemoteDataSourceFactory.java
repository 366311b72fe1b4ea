/*
 * Provides AnalyticsRemoteDataSource through the module's provideAnalyticsRemoteDataSource method.
 * The constructor and create only store the module and a provider of
 * AnalyticsRemoteDataSourceImpl; get() resolves the provider, then the static method calls the
 * module with that object and checks the returned value for null.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl;
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;

public final class CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory implements Factory<AnalyticsRemoteDataSource> {
  private final CoreRemoteModule module;

  /**
   * This provider is resolved on each get(), so the implementation is built only when the
   * interface is requested.
   */
  private final Provider<AnalyticsRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<AnalyticsRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnalyticsRemoteDataSource get() {
    return provideAnalyticsRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<AnalyticsRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static AnalyticsRemoteDataSource provideAnalyticsRemoteDataSource(CoreRemoteModule instance,
      AnalyticsRemoteDataSourceImpl dataSource) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

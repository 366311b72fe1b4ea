/*
 * Dagger factory holding a single provider, for the analytics remote source, and building a fresh
 * AnalyticsRepositoryImpl from it on each get().
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;

/**
 * Builds an AnalyticsRepositoryImpl over the analytics service source.
 */
public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  private final Provider<AnalyticsRemoteDataSource> remoteProvider;

  public AnalyticsRepositoryImpl_Factory(Provider<AnalyticsRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // The provider is read on every call; the factory keeps no repository instance.
    return newInstance(remoteProvider.get());
  }

  /**
   * create wraps the provider without resolving it.
   */
  public static AnalyticsRepositoryImpl_Factory create(Provider<AnalyticsRemoteDataSource> remoteProvider) {
    return new AnalyticsRepositoryImpl_Factory(remoteProvider);
  }

  /**
   * newInstance is the direct constructor call for a caller that already holds the source.
   */
  public static AnalyticsRepositoryImpl newInstance(AnalyticsRemoteDataSource remote) {
    return new AnalyticsRepositoryImpl(remote);
  }
}

/*
 * Dagger factory for AdsRepositoryImpl holding providers for its three dependencies: the remote
 * and local ad config sources and the ValidationTimeHandler that judges cache freshness. Nothing
 * is cached here; every get() builds a new repository from whatever the providers return at that
 * moment.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.ads.AdsLocalDataSource;
import landaZo.core.data.source.ads.AdsRemoteDataSource;

/**
 * Builds an AdsRepositoryImpl over the ad config sources.
 */
public final class AdsRepositoryImpl_Factory implements Factory<AdsRepositoryImpl> {
  private final Provider<AdsRemoteDataSource> remoteProvider;

  private final Provider<AdsLocalDataSource> localProvider;

  /**
   * Supplies the handler getAdConfigData uses to decide whether the cached ad config may still be
   * served.
   */
  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public AdsRepositoryImpl_Factory(Provider<AdsRemoteDataSource> remoteProvider, Provider<AdsLocalDataSource> localProvider, Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // All three providers are read on each call, in the constructor's parameter order.
    return newInstance(remoteProvider.get(), localProvider.get(), validationTimeHandlerProvider.get());
  }

  /**
   * create defers every resolution to get().
   */
  public static AdsRepositoryImpl_Factory create(Provider<AdsRemoteDataSource> remoteProvider, Provider<AdsLocalDataSource> localProvider, Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new AdsRepositoryImpl_Factory(remoteProvider, localProvider, validationTimeHandlerProvider);
  }

  /**
   * newInstance is the direct constructor call, for callers that already hold all three
   * dependencies.
   */
  public static AdsRepositoryImpl newInstance(AdsRemoteDataSource remote, AdsLocalDataSource local, ValidationTimeHandler validationTimeHandler) {
    return new AdsRepositoryImpl(remote, local, validationTimeHandler);
  }
}

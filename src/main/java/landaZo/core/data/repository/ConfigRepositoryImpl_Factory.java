/*
 * A Dagger factory that builds a ConfigRepositoryImpl from providers of the local source, the
 * remote source and ValidationTimeHandler. get reads each provider once per call and passes the
 * values to newInstance in constructor order, and create only wraps the three providers.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.config.ConfigDataSourceContract;

/**
 * Builds a ConfigRepositoryImpl over the config sources.
 */
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigDataSourceContract.Local> localProvider;

  private final Provider<ConfigDataSourceContract.Remote> remoteProvider;

  private final Provider<ValidationTimeHandler> validationTimeHandlerProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigDataSourceContract.Local> localProvider, Provider<ConfigDataSourceContract.Remote> remoteProvider, Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.validationTimeHandlerProvider = validationTimeHandlerProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // CoreRepositoryModule binds ValidationTimeHandler as @Singleton, so repositories built in one
    // component share one handler and therefore one clock.
    return newInstance(localProvider.get(), remoteProvider.get(), validationTimeHandlerProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigDataSourceContract.Local> localProvider, Provider<ConfigDataSourceContract.Remote> remoteProvider, Provider<ValidationTimeHandler> validationTimeHandlerProvider) {
    return new ConfigRepositoryImpl_Factory(localProvider, remoteProvider, validationTimeHandlerProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigDataSourceContract.Local local, ConfigDataSourceContract.Remote remote, ValidationTimeHandler validationTimeHandler) {
    return new ConfigRepositoryImpl(local, remote, validationTimeHandler);
  }
}

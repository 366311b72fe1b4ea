/*
 * Each get() resolves the remote and local session sources from their providers and passes them to
 * newInstance; the factory keeps no repository, so any sharing has to come from outside this
 * class.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;

/**
 * Builds an AuthorizationRepositoryImpl over the session sources.
 */
public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<AuthorizationRemoteDataSource> remoteProvider;

  private final Provider<AuthorizationLocalDataSource> localProvider;

  public AuthorizationRepositoryImpl_Factory(Provider<AuthorizationRemoteDataSource> remoteProvider, Provider<AuthorizationLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Remote is resolved before local, matching the constructor's parameter order.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  /**
   * create only wraps the providers; neither source is resolved until get() runs.
   */
  public static AuthorizationRepositoryImpl_Factory create(Provider<AuthorizationRemoteDataSource> remoteProvider, Provider<AuthorizationLocalDataSource> localProvider) {
    return new AuthorizationRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  /**
   * newInstance is the direct constructor call for a caller that already holds both sources.
   */
  public static AuthorizationRepositoryImpl newInstance(AuthorizationRemoteDataSource remote, AuthorizationLocalDataSource local) {
    return new AuthorizationRepositoryImpl(remote, local);
  }
}

/*
 * A Dagger factory that builds UserRepositoryImpl from providers of the remote and local user
 * sources. get reads the remote provider first and then the local one, once per call, and hands
 * both to newInstance. create only stores the providers, and newInstance can be called with ready
 * sources.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.user.UserDataSourceContract;

/**
 * Builds a UserRepositoryImpl over the user sources.
 */
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSourceContract.Remote> remoteProvider;

  private final Provider<UserDataSourceContract.Local> localProvider;

  public UserRepositoryImpl_Factory(Provider<UserDataSourceContract.Remote> remoteProvider, Provider<UserDataSourceContract.Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDataSourceContract.Remote> remoteProvider, Provider<UserDataSourceContract.Local> localProvider) {
    return new UserRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static UserRepositoryImpl newInstance(UserDataSourceContract.Remote remote, UserDataSourceContract.Local local) {
    return new UserRepositoryImpl(remote, local);
  }
}

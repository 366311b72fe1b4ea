/*
 * A Dagger factory for ProfileRepositoryImpl that holds one provider of the remote profile source.
 * Each get draws a source from it and builds a new repository through newInstance. newInstance can
 * also be called with a ready source.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.profile.ProfileDataSourceContract;

/**
 * Builds a ProfileRepositoryImpl over the profile service source.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileDataSourceContract.Remote> remoteProvider;

  public ProfileRepositoryImpl_Factory(Provider<ProfileDataSourceContract.Remote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance(remoteProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<ProfileDataSourceContract.Remote> remoteProvider) {
    return new ProfileRepositoryImpl_Factory(remoteProvider);
  }

  public static ProfileRepositoryImpl newInstance(ProfileDataSourceContract.Remote remote) {
    return new ProfileRepositoryImpl(remote);
  }
}

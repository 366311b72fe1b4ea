/*
 * A Dagger factory that builds a CommentRepositoryImpl from three providers. create only stores
 * the providers; get asks each one for a value at the moment of the call and hands the values to
 * newInstance, which calls the constructor in the order remote, local, preferences. newInstance
 * can also be called directly with ready objects, bypassing the providers.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import landaZo.core.data.source.comment.CommentLocalDataSource;
import landaZo.core.data.source.comment.CommentRemoteDataSource;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;

/**
 * Builds a CommentRepositoryImpl over the comment service and the conversation cache.
 */
public final class CommentRepositoryImpl_Factory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentRemoteDataSource> remoteProvider;

  private final Provider<CommentLocalDataSource> localProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

  public CommentRepositoryImpl_Factory(Provider<CommentRemoteDataSource> remoteProvider, Provider<CommentLocalDataSource> localProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
  }

  @Override
  public CommentRepositoryImpl get() {
    // The providers are read in argument order on every get, so a provider that is not scoped
    // itself may hand out fresh dependencies for each repository built.
    return newInstance(remoteProvider.get(), localProvider.get(), sharedPreferencesProviderProvider.get());
  }

  public static CommentRepositoryImpl_Factory create(Provider<CommentRemoteDataSource> remoteProvider, Provider<CommentLocalDataSource> localProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
    return new CommentRepositoryImpl_Factory(remoteProvider, localProvider, sharedPreferencesProviderProvider);
  }

  public static CommentRepositoryImpl newInstance(CommentRemoteDataSource remote, CommentLocalDataSource local, SharedPreferencesProvider sharedPreferencesProvider) {
    return new CommentRepositoryImpl(remote, local, sharedPreferencesProvider);
  }
}

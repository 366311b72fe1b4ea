/*
 * Provides CommentRemoteDataSource by calling the module's provideCommentRemoteDataSource with a
 * CommentRemoteDataSourceImpl. get() fetches that implementation from the stored provider, then
 * the static helper invokes the module and null-checks the returned value before handing it back.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl;
import landaZo.core.data.source.comment.CommentRemoteDataSource;

public final class CoreRemoteModule_ProvideCommentRemoteDataSourceFactory implements Factory<CommentRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<CommentRemoteDataSourceImpl> dataSourceProvider;

  public CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(CoreRemoteModule module,
      Provider<CommentRemoteDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommentRemoteDataSource get() {
    // No result is cached here, so each call resolves the provider and runs the module method
    // again.
    return provideCommentRemoteDataSource(module, dataSourceProvider.get());
  }

  public static CoreRemoteModule_ProvideCommentRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<CommentRemoteDataSourceImpl> dataSourceProvider) {
    return new CoreRemoteModule_ProvideCommentRemoteDataSourceFactory(module, dataSourceProvider);
  }

  public static CommentRemoteDataSource provideCommentRemoteDataSource(CoreRemoteModule instance,
      CommentRemoteDataSourceImpl dataSource) {
    // The module must not return null; if it does, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideCommentRemoteDataSource(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

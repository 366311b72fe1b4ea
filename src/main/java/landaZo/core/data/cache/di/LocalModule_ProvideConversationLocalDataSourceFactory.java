/*
 * Exposes CommentLocalDataSource for Dagger, built by
 * LocalModule.provideConversationLocalDataSource from a ConversationCache. The cache is taken from
 * the injected Provider<ConversationCache> on every get(), and the module's result is checked for
 * null before it is returned.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.data.source.comment.CommentLocalDataSource;

public final class LocalModule_ProvideConversationLocalDataSourceFactory implements Factory<CommentLocalDataSource> {
  private final LocalModule localModule;

  private final Provider<ConversationCache> conversationCacheProvider;

  public LocalModule_ProvideConversationLocalDataSourceFactory(LocalModule localModule,
      Provider<ConversationCache> conversationCacheProvider) {
    this.localModule = localModule;
    this.conversationCacheProvider = conversationCacheProvider;
  }

  public static LocalModule_ProvideConversationLocalDataSourceFactory create(LocalModule localModule,
      Provider<ConversationCache> conversationCacheProvider) {
    return new LocalModule_ProvideConversationLocalDataSourceFactory(localModule, conversationCacheProvider);
  }

  public static CommentLocalDataSource provideConversationLocalDataSource(LocalModule instance,
      ConversationCache conversationCache) {
    // A null from the module throws a NullPointerException here rather than reaching a caller of
    // this non-nullable binding.
    return Preconditions.checkNotNull(instance.provideConversationLocalDataSource(conversationCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommentLocalDataSource get() {
    // The cache is resolved before the module call because the module builds the comment data
    // source from it. Whether successive calls see the same cache depends on that provider.
    return provideConversationLocalDataSource(localModule, conversationCacheProvider.get());
  }
}

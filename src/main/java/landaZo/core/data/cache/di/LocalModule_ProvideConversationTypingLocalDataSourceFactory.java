/*
 * Exposes the ConversationTypingLocalDataSource binding for Dagger through
 * LocalModule.provideConversationTypingLocalDataSource. That method needs no injected arguments,
 * so only the module is stored.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;

public final class LocalModule_ProvideConversationTypingLocalDataSourceFactory implements Factory<ConversationTypingLocalDataSource> {
  private final LocalModule localModule;

  public LocalModule_ProvideConversationTypingLocalDataSourceFactory(LocalModule localModule) {
    this.localModule = localModule;
  }

  public static LocalModule_ProvideConversationTypingLocalDataSourceFactory create(
      LocalModule localModule) {
    return new LocalModule_ProvideConversationTypingLocalDataSourceFactory(localModule);
  }

  public static ConversationTypingLocalDataSource provideConversationTypingLocalDataSource(
      LocalModule instance) {
    // Throws a NullPointerException with this message if the module returns null. Otherwise the
    // value is passed straight through without caching, so each get() calls the module anew.
    return Preconditions.checkNotNull(instance.provideConversationTypingLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConversationTypingLocalDataSource get() {
    return provideConversationTypingLocalDataSource(localModule);
  }
}

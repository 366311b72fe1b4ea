/*
 * Exposes the ConversationCache binding for Dagger by calling LocalModule.provideConversationCache
 * on the module stored at construction.
 */
package landaZo.core.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.cache.service.ConversationCache;

public final class LocalModule_ProvideConversationCacheFactory implements Factory<ConversationCache> {
  private final LocalModule localModule;

  public LocalModule_ProvideConversationCacheFactory(LocalModule localModule) {
    this.localModule = localModule;
  }

  public static LocalModule_ProvideConversationCacheFactory create(LocalModule localModule) {
    return new LocalModule_ProvideConversationCacheFactory(localModule);
  }

  public static ConversationCache provideConversationCache(LocalModule instance) {
    return Preconditions.checkNotNull(instance.provideConversationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConversationCache get() {
    // Each get() calls the module method again. Whether one cache is shared depends on that method
    // or on outside scoping, not on this class.
    return provideConversationCache(localModule);
  }
}

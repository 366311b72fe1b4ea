/*
 * Builds the ConversationTypingRepository binding from a ConversationTypingLocalDataSource rather
 * than from a repository implementation: get() fetches the data source from the Provider, and the
 * module's provideConversationTypingRepository turns it into the repository.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;
import landaZo.core.domain.repository.ConversationTypingRepository;

public final class CoreRepositoryModule_ProvideConversationTypingRepositoryFactory implements Factory<ConversationTypingRepository> {
  private final CoreRepositoryModule module;

  /**
   * Supplies the local data source, not an implementation class; it is resolved anew on each get()
   * call.
   */
  private final Provider<ConversationTypingLocalDataSource> providerProvider;

  public CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(
      CoreRepositoryModule module, Provider<ConversationTypingLocalDataSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ConversationTypingRepository get() {
    return provideConversationTypingRepository(module, providerProvider.get());
  }

  public static CoreRepositoryModule_ProvideConversationTypingRepositoryFactory create(
      CoreRepositoryModule module, Provider<ConversationTypingLocalDataSource> providerProvider) {
    return new CoreRepositoryModule_ProvideConversationTypingRepositoryFactory(module, providerProvider);
  }

  public static ConversationTypingRepository provideConversationTypingRepository(
      CoreRepositoryModule instance, ConversationTypingLocalDataSource provider) {
    // The module method receives the data source as its only argument; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConversationTypingRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

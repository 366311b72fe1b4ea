/*
 * Creates RemoveBlitzUseCase objects for Dagger, each wrapping the ConversationTypingRepository
 * that the stored provider returns when get() is called.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class RemoveBlitzUseCase_Factory implements Factory<RemoveBlitzUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  public RemoveBlitzUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
  }

  @Override
  public RemoveBlitzUseCase get() {
    // RemoveTypingUseCase_Factory and GetTypingAvailabilityUseCase_Factory use the same
    // ConversationTypingRepository type, so with a scoped binding all three use cases work on one
    // repository instance.
    return newInstance(conversationTypingRepositoryProvider.get());
  }

  public static RemoveBlitzUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    return new RemoveBlitzUseCase_Factory(conversationTypingRepositoryProvider);
  }

  public static RemoveBlitzUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository) {
    return new RemoveBlitzUseCase(conversationTypingRepository);
  }
}

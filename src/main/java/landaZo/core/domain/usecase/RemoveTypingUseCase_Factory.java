/*
 * Supplies RemoveTypingUseCase to Dagger by resolving a ConversationTypingRepository from its
 * provider and handing it to the one-argument constructor through newInstance.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class RemoveTypingUseCase_Factory implements Factory<RemoveTypingUseCase> {
  /**
   * The field stores a Provider rather than a resolved repository, so the repository is fetched
   * only when get() runs, not when the factory is built. A null provider therefore fails only at
   * the first get().
   */
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  public RemoveTypingUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
  }

  @Override
  public RemoveTypingUseCase get() {
    return newInstance(conversationTypingRepositoryProvider.get());
  }

  public static RemoveTypingUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    return new RemoveTypingUseCase_Factory(conversationTypingRepositoryProvider);
  }

  public static RemoveTypingUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository) {
    return new RemoveTypingUseCase(conversationTypingRepository);
  }
}

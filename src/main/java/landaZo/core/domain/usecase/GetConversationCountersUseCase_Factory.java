/*
 * Supplies GetConversationCountersUseCase objects backed by a ConversationRepository. The
 * repository provider is held from construction, and get() fetches a value from it each time
 * before calling newInstance. As a result the factory returns a new use case for every call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationRepository;

public final class GetConversationCountersUseCase_Factory implements Factory<GetConversationCountersUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationCountersUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetConversationCountersUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetConversationCountersUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationCountersUseCase_Factory(conversationRepositoryProvider);
  }

  /**
   * Can be called on its own by callers that already have a ConversationRepository.
   */
  public static GetConversationCountersUseCase newInstance(
      ConversationRepository conversationRepository) {
    return new GetConversationCountersUseCase(conversationRepository);
  }
}

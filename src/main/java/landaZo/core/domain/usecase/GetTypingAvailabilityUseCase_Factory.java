/*
 * Builds GetTypingAvailabilityUseCase for Dagger by combining a ConversationTypingRepository with
 * a GetConfigUseCase. get() resolves both providers and newInstance forwards them to the
 * two-argument constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class GetTypingAvailabilityUseCase_Factory implements Factory<GetTypingAvailabilityUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  /**
   * The config dependency is itself a use case rather than a repository, so this factory relies on
   * GetConfigUseCase being bound elsewhere in the same graph.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetTypingAvailabilityUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetTypingAvailabilityUseCase get() {
    // A new use case is built on each call. The repository is obtained before the config use case
    // because Java evaluates arguments left to right.
    return newInstance(conversationTypingRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetTypingAvailabilityUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetTypingAvailabilityUseCase_Factory(conversationTypingRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetTypingAvailabilityUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository, GetConfigUseCase getConfigUseCase) {
    return new GetTypingAvailabilityUseCase(conversationTypingRepository, getConfigUseCase);
  }
}

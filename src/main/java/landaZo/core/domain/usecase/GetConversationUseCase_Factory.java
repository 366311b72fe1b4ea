/*
 * Builds GetConversationUseCase objects from three repositories: conversation, comment and config.
 * Each repository is reached through a provider stored at construction. get() calls the three
 * providers in that order and passes the values to newInstance, which forwards them to the
 * constructor unchanged. A new use case is returned for each call, and whether the repositories
 * are shared depends on how their providers are bound.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.ConversationRepository;

public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    // Left-to-right evaluation means the config provider runs last, and an exception from an
    // earlier provider leaves it uncalled.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, configRepositoryProvider);
  }

  public static GetConversationUseCase newInstance(ConversationRepository conversationRepository,
      CommentRepository commentRepository, ConfigRepository configRepository) {
    return new GetConversationUseCase(conversationRepository, commentRepository, configRepository);
  }
}

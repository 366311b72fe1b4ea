/*
 * Builds CreateCommentUseCase objects from three dependencies: a CommentRepository, a
 * SharedPreferencesProvider and a SendEventUseCase. Each get() queries all three providers in
 * argument order and passes the results to newInstance, which calls the constructor. No result is
 * kept, so every call yields a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.CommentRepository;

public final class CreateCommentUseCase_Factory implements Factory<CreateCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Supplies the event-sending dependency. Whether the SendEventUseCase that arrives is new or
   * shared depends on how this provider was bound.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public CreateCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public CreateCommentUseCase get() {
    // Arguments are evaluated left to right, so a failure in the repository provider stops the
    // other two from being queried.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get(), sendEventUseCaseProvider.get());
  }

  public static CreateCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new CreateCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider, sendEventUseCaseProvider);
  }

  public static CreateCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider, SendEventUseCase sendEventUseCase) {
    return new CreateCommentUseCase(commentRepository, sharedPreferencesProvider, sendEventUseCase);
  }
}

/*
 * Builds TypingCommentUseCase objects from a CommentRepository and a SharedPreferencesProvider.
 * Both are taken from providers only when get() runs and passed to newInstance, which returns a
 * new use case on each call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.domain.repository.CommentRepository;

public final class TypingCommentUseCase_Factory implements Factory<TypingCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Holds Provider<SharedPreferencesProvider>; calling get() on it yields the
   * SharedPreferencesProvider that is passed to the use case.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public TypingCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TypingCommentUseCase get() {
    // The comment repository is resolved before the preferences provider, so a failure in the
    // first means the second is never requested.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TypingCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new TypingCommentUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider);
  }

  public static TypingCommentUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider) {
    return new TypingCommentUseCase(commentRepository, sharedPreferencesProvider);
  }
}

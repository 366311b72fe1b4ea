/*
 * Supplies RankCommentUseCase to Dagger by wrapping the CommentRepository taken from its provider
 * in a new use case on every get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class RankCommentUseCase_Factory implements Factory<RankCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public RankCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public RankCommentUseCase get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static RankCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new RankCommentUseCase_Factory(commentRepositoryProvider);
  }

  /**
   * Lets code that already holds a CommentRepository build the use case without any provider. The
   * argument is passed through unchecked.
   */
  public static RankCommentUseCase newInstance(CommentRepository commentRepository) {
    return new RankCommentUseCase(commentRepository);
  }
}

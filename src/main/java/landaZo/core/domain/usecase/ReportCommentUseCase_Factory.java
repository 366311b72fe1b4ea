/*
 * Builds ReportCommentUseCase for Dagger around the CommentRepository obtained from the held
 * provider on each get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class ReportCommentUseCase_Factory implements Factory<ReportCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public ReportCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public ReportCommentUseCase get() {
    // Each call returns a distinct use case. Depending on its binding, the repository object may
    // be shared with the other CommentRepository consumers, such as the rank and share-link use
    // cases.
    return newInstance(commentRepositoryProvider.get());
  }

  public static ReportCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new ReportCommentUseCase_Factory(commentRepositoryProvider);
  }

  /**
   * Performs no checks and only calls the constructor.
   */
  public static ReportCommentUseCase newInstance(CommentRepository commentRepository) {
    return new ReportCommentUseCase(commentRepository);
  }
}

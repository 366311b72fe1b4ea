/*
 * Creates GetShareLinkUseCase instances for Dagger, giving each one the CommentRepository obtained
 * from the stored provider. create() and the constructor are two equivalent ways to build the
 * factory.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class GetShareLinkUseCase_Factory implements Factory<GetShareLinkUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  public GetShareLinkUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public GetShareLinkUseCase get() {
    // newInstance can also be called directly by code that already holds a repository and wants to
    // skip the provider.
    return newInstance(commentRepositoryProvider.get());
  }

  public static GetShareLinkUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new GetShareLinkUseCase_Factory(commentRepositoryProvider);
  }

  public static GetShareLinkUseCase newInstance(CommentRepository commentRepository) {
    return new GetShareLinkUseCase(commentRepository);
  }
}

/*
 * Produces CloudinarySignUseCase objects backed by a CommentRepository. get() asks the stored
 * provider for the repository each time and hands it to newInstance, so no use case is reused
 * between calls.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.CommentRepository;

public final class CloudinarySignUseCase_Factory implements Factory<CloudinarySignUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * The provider is accepted as given here; it is first dereferenced when get() runs.
   */
  public CloudinarySignUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CloudinarySignUseCase get() {
    return newInstance(commentRepositoryProvider.get());
  }

  public static CloudinarySignUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider) {
    return new CloudinarySignUseCase_Factory(commentRepositoryProvider);
  }

  public static CloudinarySignUseCase newInstance(CommentRepository commentRepository) {
    return new CloudinarySignUseCase(commentRepository);
  }
}

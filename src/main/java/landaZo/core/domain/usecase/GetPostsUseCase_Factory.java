/*
 * Creates GetPostsUseCase objects around a ProfileRepository. get() reads the stored provider each
 * time and passes the repository to newInstance, so the factory returns a new use case on every
 * call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ProfileRepository;

public final class GetPostsUseCase_Factory implements Factory<GetPostsUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetPostsUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetPostsUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetPostsUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetPostsUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already own a repository.
   */
  public static GetPostsUseCase newInstance(ProfileRepository profileRepository) {
    return new GetPostsUseCase(profileRepository);
  }
}

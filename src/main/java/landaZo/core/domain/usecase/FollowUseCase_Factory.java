/*
 * Creates FollowUseCase objects that wrap a ProfileRepository. Each get() fetches the repository
 * from the stored provider and calls newInstance, so no use case is reused.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ProfileRepository;

public final class FollowUseCase_Factory implements Factory<FollowUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public FollowUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public FollowUseCase get() {
    // The repository is fetched here and not in the constructor, so constructing the factory never
    // causes a repository to be requested.
    return newInstance(profileRepositoryProvider.get());
  }

  public static FollowUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new FollowUseCase_Factory(profileRepositoryProvider);
  }

  public static FollowUseCase newInstance(ProfileRepository profileRepository) {
    return new FollowUseCase(profileRepository);
  }
}

/*
 * Produces UnFollowUseCase objects from a ProfileRepository, which get() fetches from the provider
 * on every call rather than once at construction.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ProfileRepository;

public final class UnFollowUseCase_Factory implements Factory<UnFollowUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UnFollowUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UnFollowUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static UnFollowUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UnFollowUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Static route used when a ProfileRepository is already in hand; it adds nothing beyond calling
   * the constructor.
   */
  public static UnFollowUseCase newInstance(ProfileRepository profileRepository) {
    return new UnFollowUseCase(profileRepository);
  }
}

/*
 * Creates SingleUseTokenUseCase objects backed by a ProfileRepository, read from the provider each
 * time get() runs, so a new use case is returned per call.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ProfileRepository;

public final class SingleUseTokenUseCase_Factory implements Factory<SingleUseTokenUseCase> {
  /**
   * Held as a provider rather than a resolved value, so the repository is looked up at each get()
   * and not at construction.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SingleUseTokenUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SingleUseTokenUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SingleUseTokenUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SingleUseTokenUseCase_Factory(profileRepositoryProvider);
  }

  public static SingleUseTokenUseCase newInstance(ProfileRepository profileRepository) {
    return new SingleUseTokenUseCase(profileRepository);
  }
}

/*
 * Creates ProfileFeatureAvailabilityUseCase objects for Dagger, giving each one the
 * GetConfigUseCase obtained from the held provider when get() runs.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeatureAvailabilityUseCase_Factory implements Factory<ProfileFeatureAvailabilityUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public ProfileFeatureAvailabilityUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public ProfileFeatureAvailabilityUseCase get() {
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static ProfileFeatureAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new ProfileFeatureAvailabilityUseCase_Factory(getConfigUseCaseProvider);
  }

  public static ProfileFeatureAvailabilityUseCase newInstance(
      GetConfigUseCase getConfigUseCase) {
    // Apart from the type it produces, this matches
    // NotificationFeatureAvailabilityUseCase_Factory: one GetConfigUseCase argument, passed
    // straight to the constructor with no checks.
    return new ProfileFeatureAvailabilityUseCase(getConfigUseCase);
  }
}

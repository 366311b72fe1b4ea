/*
 * Builds NotificationFeatureAvailabilityUseCase for Dagger from a GetConfigUseCase, its only
 * dependency. This factory takes no repository and imports none.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFeatureAvailabilityUseCase_Factory implements Factory<NotificationFeatureAvailabilityUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public NotificationFeatureAvailabilityUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public NotificationFeatureAvailabilityUseCase get() {
    // Each call gives a new availability use case. The GetConfigUseCase it receives comes from the
    // same kind of provider that GetTypingAvailabilityUseCase_Factory and
    // ProfileFeatureAvailabilityUseCase_Factory also use.
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static NotificationFeatureAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new NotificationFeatureAvailabilityUseCase_Factory(getConfigUseCaseProvider);
  }

  public static NotificationFeatureAvailabilityUseCase newInstance(
      GetConfigUseCase getConfigUseCase) {
    return new NotificationFeatureAvailabilityUseCase(getConfigUseCase);
  }
}

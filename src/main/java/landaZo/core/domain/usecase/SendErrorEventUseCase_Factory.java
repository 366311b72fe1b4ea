/*
 * Supplies SendErrorEventUseCase objects to dependency injection: get() asks the
 * AnalyticsRepository provider for a value and hands it to newInstance, which calls the
 * constructor directly.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AnalyticsRepository;

public final class SendErrorEventUseCase_Factory implements Factory<SendErrorEventUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public SendErrorEventUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SendErrorEventUseCase get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static SendErrorEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SendErrorEventUseCase_Factory(analyticsRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a provider;
   * it adds no checks of its own and passes the repository straight to the constructor.
   */
  public static SendErrorEventUseCase newInstance(
      AnalyticsRepository analyticsRepository) {
    return new SendErrorEventUseCase(analyticsRepository);
  }
}

/*
 * Assembles a SendEventUseCase from seven dependencies supplied through providers. The constructor
 * and create() only store the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and forwards them to newInstance in a fixed order. Three of the seven
 * inputs are other use cases (GetAbTestGroupUseCase, GetConfigUseCase, TrackEventDelegateUseCase),
 * obtained the same way as the repositories.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.android.ads.AdProvider;
import landaZo.core.domain.repository.AnalyticsRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.utils.ReadingEventHelper;

public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  private final Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider;

  private final Provider<AdProvider> adProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider;

  /**
   * Each parameter has a distinct type argument, so passing providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public SendEventUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider,
      Provider<AdProvider> adProviderProvider, Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readingEventHelperProvider = readingEventHelperProvider;
    this.getAbTestGroupUseCaseProvider = getAbTestGroupUseCaseProvider;
    this.adProviderProvider = adProviderProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.trackEventDelegateUseCaseProvider = trackEventDelegateUseCaseProvider;
  }

  @Override
  public SendEventUseCase get() {
    // Providers are called left to right in constructor order: analytics, user, reading helper,
    // A/B group, ad provider, config, track delegate. If one throws, the later ones are not asked
    // and no use case is made.
    return newInstance(analyticsRepositoryProvider.get(), userRepositoryProvider.get(),
        readingEventHelperProvider.get(), getAbTestGroupUseCaseProvider.get(),
        adProviderProvider.get(), getConfigUseCaseProvider.get(),
        trackEventDelegateUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the providers without calling any of them.
   */
  public static SendEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider,
      Provider<AdProvider> adProviderProvider, Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider) {
    return new SendEventUseCase_Factory(analyticsRepositoryProvider, userRepositoryProvider,
        readingEventHelperProvider, getAbTestGroupUseCaseProvider, adProviderProvider,
        getConfigUseCaseProvider, trackEventDelegateUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the SendEventUseCase constructor and
   * returns a new use case each call.
   */
  public static SendEventUseCase newInstance(AnalyticsRepository analyticsRepository,
      UserRepository userRepository, ReadingEventHelper readingEventHelper,
      GetAbTestGroupUseCase getAbTestGroupUseCase, AdProvider adProvider,
      GetConfigUseCase getConfigUseCase, TrackEventDelegateUseCase trackEventDelegateUseCase) {
    return new SendEventUseCase(analyticsRepository, userRepository, readingEventHelper,
        getAbTestGroupUseCase, adProvider, getConfigUseCase, trackEventDelegateUseCase);
  }
}

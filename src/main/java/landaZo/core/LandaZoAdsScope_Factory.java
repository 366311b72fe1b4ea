/*
 * Builds LandaZoAdsScope objects for Dagger from nine dependency providers. The constructor or the
 * static create stores the providers; each get then pulls one value from every provider and hands
 * the nine values to newInstance, which calls the LandaZoAdsScope constructor. Nothing is cached
 * in this class, so whether two get calls share a dependency depends on what each provider
 * returns. newInstance needs no factory instance and can build a scope from objects a caller
 * already has.
 */
package landaZo.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.android.ads.AdProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.utils.ResourceProvider;

public final class LandaZoAdsScope_Factory implements Factory<LandaZoAdsScope> {
  /**
   * All nine provider fields are final and set only in the constructor; none is checked for null
   * here, so a null provider surfaces only when get calls it.
   */
  private final Provider<AdsRepository> repositoryProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  /**
   * Holds a Provider of AdProvider rather than an AdProvider itself; get unwraps it like the other
   * eight.
   */
  private final Provider<AdProvider> adProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Parameter order matches newInstance, so the provider in position n supplies argument n; since
   * all nine provider types differ, passing them out of order fails to compile.
   */
  public LandaZoAdsScope_Factory(
      Provider<AdsRepository> repositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<AdProvider> adProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.markAsShownInterstitialProvider = markAsShownInterstitialProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.adProvider = adProvider;
    this.resourceProvider = resourceProvider;
    // After this last assignment the factory is ready, and get may be called any number of times,
    // each call returning a distinct new scope.
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public LandaZoAdsScope get() {
    // One get() call asks each of the nine providers once, in constructor order, and builds a new
    // LandaZoAdsScope; if a provider throws, later providers are not asked and no scope is built.
    return newInstance(repositoryProvider.get(), sendEventUseCaseProvider.get(), getConfigUseCaseProvider.get(), sendErrorEventUseCaseProvider.get(), markAsShownInterstitialProvider.get(), errorEventCreatorProvider.get(), adProvider.get(), resourceProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, the same as the constructor; two factories built from the
   * same providers share those providers and nothing else.
   */
  public static LandaZoAdsScope_Factory create(
      Provider<AdsRepository> repositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<AdProvider> adProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new LandaZoAdsScope_Factory(repositoryProvider, sendEventUseCaseProvider, getConfigUseCaseProvider, sendErrorEventUseCaseProvider, markAsShownInterstitialProvider, errorEventCreatorProvider, adProvider, resourceProvider, getUserUseCaseProvider);
  }

  public static LandaZoAdsScope newInstance(AdsRepository repository,
      SendEventUseCase sendEventUseCase, GetConfigUseCase getConfigUseCase,
      SendErrorEventUseCase sendErrorEventUseCase,
      MarkAsShownInterstitialForConversation markAsShownInterstitial,
      ErrorEventCreator errorEventCreator, AdProvider adProvider, ResourceProvider resourceProvider,
      GetUserUseCase getUserUseCase) {
    // Argument order must match the LandaZoAdsScope constructor; a reordering here changes which
    // dependency goes into which parameter.
    return new LandaZoAdsScope(repository, sendEventUseCase, getConfigUseCase, sendErrorEventUseCase, markAsShownInterstitial, errorEventCreator, adProvider, resourceProvider, getUserUseCase);
  }
}

/*
 * Supplies GetRelevantAdsWebViewData to Dagger. get() resolves the AbTestGroupRepositoryImpl and
 * the GetConfigUseCase from their providers and hands both, in that order, to newInstance, which
 * calls the two-argument constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepositoryImpl;

public final class GetRelevantAdsWebViewData_Factory implements Factory<GetRelevantAdsWebViewData> {
  /**
   * The type is the concrete AbTestGroupRepositoryImpl, not an interface, so the graph needs a
   * binding for that class itself before this factory can be satisfied.
   */
  private final Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetRelevantAdsWebViewData_Factory(
      Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.abTestGroupRepositoryProvider = abTestGroupRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetRelevantAdsWebViewData get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // config provider. If the first one throws, the second is never called and no use case is
    // built.
    return newInstance(abTestGroupRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetRelevantAdsWebViewData_Factory create(
      Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetRelevantAdsWebViewData_Factory(abTestGroupRepositoryProvider, getConfigUseCaseProvider);
  }

  public static GetRelevantAdsWebViewData newInstance(
      AbTestGroupRepositoryImpl abTestGroupRepository, GetConfigUseCase getConfigUseCase) {
    return new GetRelevantAdsWebViewData(abTestGroupRepository, getConfigUseCase);
  }
}

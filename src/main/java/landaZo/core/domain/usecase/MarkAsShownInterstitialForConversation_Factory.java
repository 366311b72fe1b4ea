/*
 * Creates MarkAsShownInterstitialForConversation objects for Dagger, each built around the
 * AdsRepository that the held provider returns when get() is called.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AdsRepository;

public final class MarkAsShownInterstitialForConversation_Factory implements Factory<MarkAsShownInterstitialForConversation> {
  /**
   * ResetLocalSessionDataUseCase_Factory also consumes the AdsRepository type, so both use cases
   * can end up holding one repository instance when the binding is scoped.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  public MarkAsShownInterstitialForConversation_Factory(
      Provider<AdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public MarkAsShownInterstitialForConversation get() {
    return newInstance(adsRepositoryProvider.get());
  }

  public static MarkAsShownInterstitialForConversation_Factory create(
      Provider<AdsRepository> adsRepositoryProvider) {
    return new MarkAsShownInterstitialForConversation_Factory(adsRepositoryProvider);
  }

  public static MarkAsShownInterstitialForConversation newInstance(AdsRepository adsRepository) {
    return new MarkAsShownInterstitialForConversation(adsRepository);
  }
}

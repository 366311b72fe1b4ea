/*
 * Provides LoadAdIdUseCase to Dagger by wrapping the AdProvider obtained from the held provider in
 * a new use case on every get().
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.android.ads.AdProvider;

public final class LoadAdIdUseCase_Factory implements Factory<LoadAdIdUseCase> {
  /**
   * This holds a Provider of AdProvider, not an AdProvider; the AdProvider is only reached through
   * get().
   */
  private final Provider<AdProvider> adProvider;

  public LoadAdIdUseCase_Factory(Provider<AdProvider> adProvider) {
    this.adProvider = adProvider;
  }

  @Override
  public LoadAdIdUseCase get() {
    return newInstance(adProvider.get());
  }

  public static LoadAdIdUseCase_Factory create(Provider<AdProvider> adProvider) {
    return new LoadAdIdUseCase_Factory(adProvider);
  }

  public static LoadAdIdUseCase newInstance(AdProvider adProvider) {
    return new LoadAdIdUseCase(adProvider);
  }
}

/*
 * Dagger factory for LandaZoAdsManager. Each get asks the stored LandaZoAdsScope provider once and
 * passes that scope to newInstance, which calls the constructor; create builds the factory, and
 * newInstance also serves callers already holding a scope.
 */
package landaZo.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandaZoAdsManager_Factory implements Factory<LandaZoAdsManager> {
  private final Provider<LandaZoAdsScope> adsScopeProvider;

  public LandaZoAdsManager_Factory(Provider<LandaZoAdsScope> adsScopeProvider) {
    this.adsScopeProvider = adsScopeProvider;
  }

  @Override
  public LandaZoAdsManager get() {
    return newInstance(adsScopeProvider.get());
  }

  public static LandaZoAdsManager_Factory create(
      Provider<LandaZoAdsScope> adsScopeProvider) {
    return new LandaZoAdsManager_Factory(adsScopeProvider);
  }

  public static LandaZoAdsManager newInstance(LandaZoAdsScope adsScope) {
    return new LandaZoAdsManager(adsScope);
  }
}

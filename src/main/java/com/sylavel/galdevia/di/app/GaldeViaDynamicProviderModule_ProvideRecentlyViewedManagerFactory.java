/*
 * Supplies RecentlyViewedManager: get calls the static provideRecentlyViewedManager with the
 * stored GaldeViaDynamicProviderModule. Because nothing is cached, each request reaches the
 * module.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.RecentlyViewedManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RecentlyViewedManager get() {
    return provideRecentlyViewedManager(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideRecentlyViewedManagerFactory(module);
  }

  public static RecentlyViewedManager provideRecentlyViewedManager(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get only
    // returns a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedManager());
  }
}

/*
 * Dagger factory for the DownloadsHelper bound by GaldeViaDynamicProviderModule. Each get()
 * delegates to the module through the static providesDownloadsHelper and keeps nothing between
 * calls, and a null result is rejected.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsHelper get() {
    return providesDownloadsHelper(module);
  }

  public static GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvidesDownloadsHelperFactory(module);
  }

  public static DownloadsHelper providesDownloadsHelper(GaldeViaDynamicProviderModule instance) {
    // If an overriding module returns null, this throws NullPointerException instead of injecting
    // a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper());
  }
}

/*
 * Supplies DownloadsScheduler through get, which forwards to the static provideDownloadsScheduler
 * with the module given to create. No scheduler is stored here, so each request calls
 * GaldeViaDynamicProviderModule again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DownloadsScheduler get() {
    return provideDownloadsScheduler(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideDownloadsSchedulerFactory(module);
  }

  public static DownloadsScheduler provideDownloadsScheduler(GaldeViaDynamicProviderModule instance) {
    // A null scheduler from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsScheduler());
  }
}

/*
 * Dagger factory that hands out the WorkBackOffProvider bound by GaldeViaDynamicProviderModule.
 * The component builds it through create with the module instance. Each get() then calls the
 * module's provideWorkBackOffProviderFactory again, keeps no instance here, and rejects a null
 * result.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory implements Factory<WorkBackOffProvider> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    return provideWorkBackOffProviderFactory(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory(module);
  }

  public static WorkBackOffProvider provideWorkBackOffProviderFactory(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing binding fails at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkBackOffProviderFactory());
  }
}

/*
 * Supplies StatFsProvider by calling DataModule.provideStatFsProvider, which takes no arguments,
 * so the module is the only state this factory holds.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StatFsProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DataModule_ProvideStatFsProviderFactory implements Factory<StatFsProvider> {
  private final DataModule module;

  public DataModule_ProvideStatFsProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StatFsProvider get() {
    // Every call yields a new StatFsProvider, matching the unscoped module method.
    return provideStatFsProvider(module);
  }

  public static DataModule_ProvideStatFsProviderFactory create(DataModule module) {
    return new DataModule_ProvideStatFsProviderFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static StatFsProvider provideStatFsProvider(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideStatFsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns the set of theater view model entries into a TheaterViewModelFactoryProvider: each get()
 * fetches the set from its provider, passes it to the module and rejects a null result.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Set;

@DaggerGenerated
public final class FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory implements Factory<TheaterViewModelFactoryProvider> {
  private final FragmentsModule module;

  /**
   * Provides the complete set of contributed TheaterViewModelEntry bindings, which includes the
   * simple theater entry from the module.
   */
  private final Provider<Set<TheaterViewModelEntry>> entriesProvider;

  public FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TheaterViewModelFactoryProvider get() {
    // Nothing is cached, so each call produces a new factory provider.
    return providesTheaterViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory create(FragmentsModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    return new FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory(module, entriesProvider);
  }

  /**
   * Static entry point for callers that already hold the module instance and the set.
   */
  public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(FragmentsModule instance, Set<TheaterViewModelEntry> entries) {
    return Preconditions.checkNotNull(instance.providesTheaterViewModelFactoryProvider(entries), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the TheaterViewModelFactoryProvider by passing the set of TheaterViewModelEntry objects
 * to an instance method of the ViewModelModule held since construction. It mirrors the screen
 * view-model factory, differing only in the entry and result types.
 */
package com.news.screens.di.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesTheaterViewModelFactoryProviderFactory implements Factory<TheaterViewModelFactoryProvider> {
  private final ViewModelModule module;

  private final Provider<Set<TheaterViewModelEntry>> entriesProvider;

  public ViewModelModule_ProvidesTheaterViewModelFactoryProviderFactory(ViewModelModule module,
      Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public TheaterViewModelFactoryProvider get() {
    // The set is read from its provider at each call, so it holds whatever that provider yields
    // then; an empty set is passed on as is, and a null result from the module throws
    // NullPointerException.
    return providesTheaterViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static ViewModelModule_ProvidesTheaterViewModelFactoryProviderFactory create(
      ViewModelModule module, Provider<Set<TheaterViewModelEntry>> entriesProvider) {
    return new ViewModelModule_ProvidesTheaterViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static TheaterViewModelFactoryProvider providesTheaterViewModelFactoryProvider(
      ViewModelModule instance, Set<TheaterViewModelEntry> entries) {
    return Preconditions.checkNotNull(
        instance.providesTheaterViewModelFactoryProvider(entries),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

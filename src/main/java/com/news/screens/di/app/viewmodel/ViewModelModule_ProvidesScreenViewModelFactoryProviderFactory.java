/*
 * Supplies the ScreenViewModelFactoryProvider by handing the set of ScreenViewModelEntry objects
 * to an instance method of ViewModelModule. Unlike the ScreenKitModule factories, it holds the
 * module instance passed in at construction and calls that same instance on every get().
 */
package com.news.screens.di.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesScreenViewModelFactoryProviderFactory implements Factory<ScreenViewModelFactoryProvider> {
  private final ViewModelModule module;

  private final Provider<Set<ScreenViewModelEntry>> entriesProvider;

  public ViewModelModule_ProvidesScreenViewModelFactoryProviderFactory(ViewModelModule module,
      Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    this.module = module;
    this.entriesProvider = entriesProvider;
  }

  @Override
  public ScreenViewModelFactoryProvider get() {
    // The entry set is taken from its provider at each call; whatever it holds at that moment,
    // including an empty set, is passed through unchanged, and a null result from the module
    // throws NullPointerException.
    return providesScreenViewModelFactoryProvider(module, entriesProvider.get());
  }

  public static ViewModelModule_ProvidesScreenViewModelFactoryProviderFactory create(
      ViewModelModule module, Provider<Set<ScreenViewModelEntry>> entriesProvider) {
    return new ViewModelModule_ProvidesScreenViewModelFactoryProviderFactory(module, entriesProvider);
  }

  public static ScreenViewModelFactoryProvider providesScreenViewModelFactoryProvider(
      ViewModelModule instance, Set<ScreenViewModelEntry> entries) {
    return Preconditions.checkNotNull(
        instance.providesScreenViewModelFactoryProvider(entries),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

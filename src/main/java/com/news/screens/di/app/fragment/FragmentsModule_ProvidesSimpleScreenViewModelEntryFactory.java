/*
 * Supplies the simple screen view model entry, built by the module from a BarStyleApplier fetched
 * at each get(); a null result is rejected.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * The module is invoked through this reference, so an overriding subclass changes the entry
   * produced.
   */
  private final FragmentsModule module;

  /**
   * Not read at construction; each get() asks it for an applier.
   */
  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // No instance is kept, so repeated calls yield separate entries.
    return providesSimpleScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  public static FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory create(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory(module, barStyleApplierProvider);
  }

  /**
   * Static path for callers that already hold the module and applier.
   */
  public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(FragmentsModule instance, BarStyleApplier barStyleApplier) {
    return Preconditions.checkNotNull(instance.providesSimpleScreenViewModelEntry(barStyleApplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}

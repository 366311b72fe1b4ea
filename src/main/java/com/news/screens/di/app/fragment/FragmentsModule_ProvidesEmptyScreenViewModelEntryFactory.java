/*
 * Supplies the empty screen view model entry: get() takes a BarStyleApplier from its provider and
 * hands it to the module, whose result must not be null.
 */
package com.news.screens.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  /**
   * Called virtually, so a subclass of the module can return its own entry.
   */
  private final FragmentsModule module;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // Resolves the applier and calls the module on every request, so each call returns a new
    // entry.
    return providesEmptyScreenViewModelEntry(module, barStyleApplierProvider.get());
  }

  /**
   * Same as the constructor; its arguments are not checked.
   */
  public static FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory create(FragmentsModule module, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory(module, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesEmptyScreenViewModelEntry(FragmentsModule instance, BarStyleApplier barStyleApplier) {
    // A null from an overriding module becomes an exception with this message.
    return Preconditions.checkNotNull(instance.providesEmptyScreenViewModelEntry(barStyleApplier), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the collection ScreenViewModelEntry that GaldeViaFragmentsModule adds to the
 * screen view model set. Each get() resolves the text scale cycler and bar style applier and has
 * the module create a new entry. That entry builds its Injected bundle once, so all of its
 * collection view models share those two instances.
 */
package com.sylavel.galdevia.di.app.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final GaldeViaFragmentsModule module;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  public GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(GaldeViaFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    this.module = module;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
  }

  @Override
  public ScreenViewModelEntry get() {
    // The cycler is resolved first, then the applier, matching the module method's parameters.
    return providesCollectionScreenViewModelEntry(module, textScaleCyclerProvider.get(), barStyleApplierProvider.get());
  }

  public static GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory create(GaldeViaFragmentsModule module, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<BarStyleApplier> barStyleApplierProvider) {
    return new GaldeViaFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory(module, textScaleCyclerProvider, barStyleApplierProvider);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(GaldeViaFragmentsModule instance, TextScaleCycler textScaleCycler, BarStyleApplier barStyleApplier) {
    // A null entry throws NullPointerException here rather than reaching the multibound set.
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionScreenViewModelEntry(textScaleCycler, barStyleApplier));
  }
}

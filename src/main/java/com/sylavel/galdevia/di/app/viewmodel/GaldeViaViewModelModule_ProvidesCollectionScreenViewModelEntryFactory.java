/*
 * Supplies a collection-screen ScreenViewModelEntry by delegating to
 * providesCollectionScreenViewModelEntry on the GaldeViaViewModelModule passed in at construction.
 * Nothing is cached: get calls the module every time, and the static helper lets callers make the
 * same checked call without creating a factory.
 */
package com.sylavel.galdevia.di.app.viewmodel;

import com.news.screens.di.app.viewmodel.ScreenViewModelEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GaldeViaViewModelModule_ProvidesCollectionScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final GaldeViaViewModelModule module;

  public GaldeViaViewModelModule_ProvidesCollectionScreenViewModelEntryFactory(
      GaldeViaViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenViewModelEntry get() {
    return providesCollectionScreenViewModelEntry(module);
  }

  public static GaldeViaViewModelModule_ProvidesCollectionScreenViewModelEntryFactory create(
      GaldeViaViewModelModule module) {
    return new GaldeViaViewModelModule_ProvidesCollectionScreenViewModelEntryFactory(module);
  }

  public static ScreenViewModelEntry providesCollectionScreenViewModelEntry(
      GaldeViaViewModelModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so get never yields null.
    return Preconditions.checkNotNull(instance.providesCollectionScreenViewModelEntry(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

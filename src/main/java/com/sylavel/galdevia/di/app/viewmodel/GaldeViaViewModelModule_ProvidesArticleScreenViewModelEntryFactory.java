/*
 * Supplies an article-screen ScreenViewModelEntry by calling the matching method on the
 * GaldeViaViewModelModule instance held from construction. Every get call runs that module method
 * again, so any sharing of the entry depends on the module or on scoping outside this class.
 */
package com.sylavel.galdevia.di.app.viewmodel;

import com.news.screens.di.app.viewmodel.ScreenViewModelEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GaldeViaViewModelModule_ProvidesArticleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final GaldeViaViewModelModule module;

  public GaldeViaViewModelModule_ProvidesArticleScreenViewModelEntryFactory(
      GaldeViaViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenViewModelEntry get() {
    return providesArticleScreenViewModelEntry(module);
  }

  public static GaldeViaViewModelModule_ProvidesArticleScreenViewModelEntryFactory create(
      GaldeViaViewModelModule module) {
    return new GaldeViaViewModelModule_ProvidesArticleScreenViewModelEntryFactory(module);
  }

  public static ScreenViewModelEntry providesArticleScreenViewModelEntry(
      GaldeViaViewModelModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(instance.providesArticleScreenViewModelEntry(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

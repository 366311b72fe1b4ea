/*
 * Supplies a ScreenViewModelEntry by calling the no-argument instance method on the
 * ViewModelModule given at construction, throwing NullPointerException if it returns null.
 */
package com.news.screens.di.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidesSimpleScreenViewModelEntryFactory implements Factory<ScreenViewModelEntry> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesSimpleScreenViewModelEntryFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ScreenViewModelEntry get() {
    return providesSimpleScreenViewModelEntry(module);
  }

  public static ViewModelModule_ProvidesSimpleScreenViewModelEntryFactory create(
      ViewModelModule module) {
    return new ViewModelModule_ProvidesSimpleScreenViewModelEntryFactory(module);
  }

  /**
   * Takes the module as a parameter, so the provision can run on any module instance without
   * building a factory.
   */
  public static ScreenViewModelEntry providesSimpleScreenViewModelEntry(ViewModelModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSimpleScreenViewModelEntry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

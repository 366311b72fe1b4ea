/*
 * Supplies TheaterActivityViewModelFactory objects to Dagger: create() returns one shared instance
 * of this stateless factory, while get() and newInstance() build a fresh view model factory on
 * every call.
 */
package com.news.screens.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TheaterActivityViewModelFactory_Factory implements Factory<TheaterActivityViewModelFactory> {
  @Override
  public TheaterActivityViewModelFactory get() {
    return newInstance();
  }

  public static TheaterActivityViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TheaterActivityViewModelFactory newInstance() {
    return new TheaterActivityViewModelFactory();
  }

  /**
   * Loaded only when create() first runs, so the shared instance is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final TheaterActivityViewModelFactory_Factory INSTANCE = new TheaterActivityViewModelFactory_Factory();
  }
}

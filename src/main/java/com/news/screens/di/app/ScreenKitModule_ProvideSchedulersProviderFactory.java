/*
 * Supplies the SchedulersProvider from ScreenKitModule's no-argument static method, throwing
 * NullPointerException if that method returns null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.config.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static ScreenKitModule_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    return Preconditions.checkNotNull(
        ScreenKitModule.provideSchedulersProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the one shared factory; the nested class is initialised only on the first create() call,
   * and JVM class initialisation makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ScreenKitModule_ProvideSchedulersProviderFactory INSTANCE = new ScreenKitModule_ProvideSchedulersProviderFactory();
  }
}

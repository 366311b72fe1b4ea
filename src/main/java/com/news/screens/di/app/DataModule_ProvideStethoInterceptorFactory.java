/*
 * Supplies an okhttp Interceptor from the no-argument DataModule.provideStethoInterceptor, with
 * one stateless factory instance shared through create().
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class DataModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  public static DataModule_ProvideStethoInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null interceptor throws NullPointerException with this message.
   */
  public static Interceptor provideStethoInterceptor() {
    return Preconditions.checkNotNull(DataModule.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor();
  }

  /**
   * INSTANCE is built on first use. JVM class initialization guarantees one instance across
   * threads.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideStethoInterceptorFactory INSTANCE = new DataModule_ProvideStethoInterceptorFactory();
  }
}

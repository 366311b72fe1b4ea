/*
 * Supplies an okhttp Interceptor by handing the Application to
 * DataModule.provideDeviceInfoInterceptor. Each get() resolves the application and calls the
 * module method again, so this factory holds no interceptor between calls.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DataModule_ProvideDeviceInfoInterceptorFactory implements Factory<Interceptor> {
  /**
   * The field is named for a context but is typed Provider<Application>. The module method
   * receives the Application itself.
   */
  private final Provider<Application> contextProvider;

  public DataModule_ProvideDeviceInfoInterceptorFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DataModule_ProvideDeviceInfoInterceptorFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideDeviceInfoInterceptorFactory(contextProvider);
  }

  public static Interceptor provideDeviceInfoInterceptor(Application context) {
    // A null interceptor throws NullPointerException with this message.
    return Preconditions.checkNotNull(DataModule.provideDeviceInfoInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideDeviceInfoInterceptor(contextProvider.get());
  }
}

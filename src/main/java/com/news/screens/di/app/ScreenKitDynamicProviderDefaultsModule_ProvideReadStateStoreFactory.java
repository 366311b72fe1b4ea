/*
 * Creates a ReadStateStore through the module from the Application, which is fetched from its
 * provider on each get call. A null return is rejected with an exception.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.util.readstate.ReadStateStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory implements Factory<ReadStateStore> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Resolved per get; the Application is not kept here.
   */
  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReadStateStore get() {
    return provideReadStateStore(module, applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, for use by wiring code.
   */
  public static ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory(module, applicationProvider);
  }

  /**
   * For callers that already hold the Application. It throws NullPointerException if the module
   * yields null.
   */
  public static ReadStateStore provideReadStateStore(ScreenKitDynamicProviderDefaultsModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideReadStateStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

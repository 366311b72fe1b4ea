/*
 * Dagger factory that produces a SharedPreferencesUserSettingsStore by resolving the Application
 * and passing it to CyririaDataModule.providesUserSettingsStore. The empty scope metadata marks
 * this binding as unscoped, so every get() call runs the module method again. Its output feeds the
 * user-settings factory, which is where the singleton scope is applied.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.airship.SharedPreferencesUserSettingsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.evvidor.galdevia.cyriria.di.InternalDependency")
@DaggerGenerated
public final class CyririaDataModule_ProvidesUserSettingsStoreFactory implements Factory<SharedPreferencesUserSettingsStore> {
  private final CyririaDataModule module;

  private final Provider<Application> applicationProvider;

  public CyririaDataModule_ProvidesUserSettingsStoreFactory(CyririaDataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesUserSettingsStore get() {
    // The Application is resolved on each call and handed straight to the module method.
    return providesUserSettingsStore(module, applicationProvider.get());
  }

  /**
   * Holds the providers so the component can build the factory once and call get() later.
   */
  public static CyririaDataModule_ProvidesUserSettingsStoreFactory create(CyririaDataModule module,
      Provider<Application> applicationProvider) {
    return new CyririaDataModule_ProvidesUserSettingsStoreFactory(module, applicationProvider);
  }

  public static SharedPreferencesUserSettingsStore providesUserSettingsStore(CyririaDataModule instance,
      Application application) {
    // A null return from the module method becomes a NullPointerException here instead of flowing
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSettingsStore(application));
  }
}

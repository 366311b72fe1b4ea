/*
 * Dagger factory that builds a CyririaNotificationsSetting by resolving a
 * SharedPreferencesUserSettingsStore from its provider and passing it to
 * CyririaDataModule.providesUserSettings. The metadata records the binding as singleton-scoped and
 * carrying the InternalDependency qualifier. The factory does not cache; get() runs the module
 * method on every call, so the single instance comes from the component wrapping this factory.
 */
package com.evvidor.galdevia.cyriria.data;

import com.evvidor.galdevia.cyriria.airship.CyririaNotificationsSetting;
import com.evvidor.galdevia.cyriria.airship.SharedPreferencesUserSettingsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.evvidor.galdevia.cyriria.di.InternalDependency")
@DaggerGenerated
public final class CyririaDataModule_ProvidesUserSettingsFactory implements Factory<CyririaNotificationsSetting> {
  private final CyririaDataModule module;

  private final Provider<SharedPreferencesUserSettingsStore> storeProvider;

  public CyririaDataModule_ProvidesUserSettingsFactory(CyririaDataModule module,
      Provider<SharedPreferencesUserSettingsStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CyririaNotificationsSetting get() {
    // The store is requested from its provider on every call. Whether it is a new object depends
    // on that provider's scoping, and the store binding is unscoped.
    return providesUserSettings(module, storeProvider.get());
  }

  /**
   * The generated component calls this once with its providers and keeps the factory, calling
   * get() whenever the setting is needed.
   */
  public static CyririaDataModule_ProvidesUserSettingsFactory create(CyririaDataModule module,
      Provider<SharedPreferencesUserSettingsStore> storeProvider) {
    return new CyririaDataModule_ProvidesUserSettingsFactory(module, storeProvider);
  }

  public static CyririaNotificationsSetting providesUserSettings(CyririaDataModule instance,
      SharedPreferencesUserSettingsStore store) {
    // Throws NullPointerException if the module method returns null, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSettings(store));
  }
}

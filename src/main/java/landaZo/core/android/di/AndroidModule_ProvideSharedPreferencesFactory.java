/*
 * Dagger factory whose get() asks AndroidModule.provideSharedPreferences for a
 * SharedPreferencesProvider, with no other dependencies.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

/**
 * Gives the one SharedPreferencesManager of the process.
 */
public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferencesProvider> {
  private final AndroidModule module;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesProvider get() {
    // Nothing is cached here, so any single-instance guarantee must come from the module or the
    // component's scope.
    return provideSharedPreferences(module);
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferencesProvider provideSharedPreferences(AndroidModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

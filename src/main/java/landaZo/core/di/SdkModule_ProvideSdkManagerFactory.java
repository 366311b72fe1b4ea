/*
 * Exposes SdkModule.provideSdkManager() as a Factory. get() passes the held module to the static
 * provideSdkManager, so whether one or many LandaZoSdkManager objects exist depends on what that
 * module method returns.
 */
package landaZo.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.LandaZoSdkManager;

public final class SdkModule_ProvideSdkManagerFactory implements Factory<LandaZoSdkManager> {
  private final SdkModule module;

  public SdkModule_ProvideSdkManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public LandaZoSdkManager get() {
    return provideSdkManager(module);
  }

  public static SdkModule_ProvideSdkManagerFactory create(SdkModule module) {
    return new SdkModule_ProvideSdkManagerFactory(module);
  }

  public static LandaZoSdkManager provideSdkManager(SdkModule instance) {
    // A null result fails here with a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideSdkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

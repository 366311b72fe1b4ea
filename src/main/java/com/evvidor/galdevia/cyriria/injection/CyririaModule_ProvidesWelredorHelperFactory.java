package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.common.analytices.WelredorHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the singleton WelredorHelper. Caching comes from the component, so each direct
 * get() returns a new helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaModule_ProvidesWelredorHelperFactory implements Factory<WelredorHelper> {
  private final CyririaModule module;

  public CyririaModule_ProvidesWelredorHelperFactory(CyririaModule module) {
    this.module = module;
  }

  @Override
  public WelredorHelper get() {
    return providesWelredorHelper(module);
  }

  public static CyririaModule_ProvidesWelredorHelperFactory create(CyririaModule module) {
    return new CyririaModule_ProvidesWelredorHelperFactory(module);
  }

  /**
   * Null results from welredorHelper() are rejected with NullPointerException.
   */
  public static WelredorHelper providesWelredorHelper(CyririaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.welredorHelper());
  }
}

/*
 * Supplies the CyririaFrameInjector from CyririaAbstractModule.provideFrameInjector, which takes
 * no inputs. With no state to hold, create() gives every caller one shared factory, and a null
 * result is rejected by the not-null check.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.frames.CyririaFrameInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideFrameInjectorFactory
    implements Factory<CyririaFrameInjector> {
  @Override
  public CyririaFrameInjector get() {
    return provideFrameInjector();
  }

  public static CyririaAbstractModule_ProvideFrameInjectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CyririaFrameInjector provideFrameInjector() {
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideFrameInjector());
  }

  /**
   * This holder class keeps INSTANCE apart from the factory. The JVM initializes it on first use
   * from create(), exactly once, under its class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final CyririaAbstractModule_ProvideFrameInjectorFactory INSTANCE =
        new CyririaAbstractModule_ProvideFrameInjectorFactory();
  }
}

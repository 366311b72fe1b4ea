/*
 * Lets the component obtain an IDebugProvider either through a Factory instance (create, then get)
 * or by calling the static provideDebugActivity directly; both paths end in the module method.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.galdevia.cyriria.debug.IDebugProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CyririaDebugModule.provideDebugActivity; empty scope metadata matches the
 * unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyririaDebugModule_ProvideDebugActivityFactory implements Factory<IDebugProvider> {
  private final CyririaDebugModule module;

  public CyririaDebugModule_ProvideDebugActivityFactory(CyririaDebugModule module) {
    this.module = module;
  }

  @Override
  public IDebugProvider get() {
    return provideDebugActivity(module);
  }

  public static CyririaDebugModule_ProvideDebugActivityFactory create(CyririaDebugModule module) {
    return new CyririaDebugModule_ProvideDebugActivityFactory(module);
  }

  public static IDebugProvider provideDebugActivity(CyririaDebugModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // debug provider never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugActivity());
  }
}

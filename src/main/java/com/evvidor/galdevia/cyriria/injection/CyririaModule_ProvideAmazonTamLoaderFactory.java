/*
 * Adapts CyririaModule.amazonTamRequest to Dagger's Factory interface: create() wraps a module
 * instance, get() forwards to the static provideAmazonTamLoader, and that static method can also
 * be called directly without a Factory.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.amazon.device.ads.DTBAdRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CyririaModule.amazonTamRequest; there is no scope, so every get() builds a
 * fresh DTBAdRequest.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CyririaModule_ProvideAmazonTamLoaderFactory implements Factory<DTBAdRequest> {
  private final CyririaModule module;

  public CyririaModule_ProvideAmazonTamLoaderFactory(CyririaModule module) {
    this.module = module;
  }

  @Override
  public DTBAdRequest get() {
    return provideAmazonTamLoader(module);
  }

  public static CyririaModule_ProvideAmazonTamLoaderFactory create(CyririaModule module) {
    return new CyririaModule_ProvideAmazonTamLoaderFactory(module);
  }

  public static DTBAdRequest provideAmazonTamLoader(CyririaModule instance) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.amazonTamRequest());
  }
}

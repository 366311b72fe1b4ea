/*
 * Supplies the FrameParams RuntimeTypeAdapterFactory by passing the FrameRegistry from its
 * provider to GsonModule.provideFramesRuntimeTypeAdapterFactory. That method registers one params
 * class per type key found in the registry's factories.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<FrameParams>> {
  private final GsonModule module;

  /**
   * Frame types are read from this registry when get() runs, so frames registered later are
   * missing from factories already built.
   */
  private final Provider<FrameRegistry> frameRegistryProvider;

  public GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<FrameRegistry> frameRegistryProvider) {
    this.module = module;
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<FrameParams> get() {
    // Not cached: each call walks the registry again and builds a new factory.
    return provideFramesRuntimeTypeAdapterFactory(module, frameRegistryProvider.get());
  }

  public static GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<FrameRegistry> frameRegistryProvider) {
    return new GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(module, frameRegistryProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static RuntimeTypeAdapterFactory<FrameParams> provideFramesRuntimeTypeAdapterFactory(GsonModule instance, FrameRegistry frameRegistry) {
    return Preconditions.checkNotNull(instance.provideFramesRuntimeTypeAdapterFactory(frameRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}

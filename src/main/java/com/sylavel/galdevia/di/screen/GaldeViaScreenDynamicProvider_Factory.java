/*
 * Builds a new GaldeViaScreenDynamicProvider with its no-argument constructor on every get call.
 * The factory itself is a single shared object, created by the nested holder class the first time
 * create runs, so every call to create returns that same object.
 */
package com.sylavel.galdevia.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GaldeViaScreenDynamicProvider_Factory implements Factory<GaldeViaScreenDynamicProvider> {
  @Override
  public GaldeViaScreenDynamicProvider get() {
    return newInstance();
  }

  public static GaldeViaScreenDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaldeViaScreenDynamicProvider newInstance() {
    return new GaldeViaScreenDynamicProvider();
  }

  private static final class InstanceHolder {
    private static final GaldeViaScreenDynamicProvider_Factory INSTANCE = new GaldeViaScreenDynamicProvider_Factory();
  }
}

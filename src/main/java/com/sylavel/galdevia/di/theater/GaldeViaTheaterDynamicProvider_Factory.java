/*
 * Returns a fresh GaldeViaTheaterDynamicProvider from each get call, so nothing is cached between
 * calls. create hands out one shared factory, held by the nested holder class and built lazily on
 * its first use.
 */
package com.sylavel.galdevia.di.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GaldeViaTheaterDynamicProvider_Factory implements Factory<GaldeViaTheaterDynamicProvider> {
  @Override
  public GaldeViaTheaterDynamicProvider get() {
    return newInstance();
  }

  public static GaldeViaTheaterDynamicProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaldeViaTheaterDynamicProvider newInstance() {
    return new GaldeViaTheaterDynamicProvider();
  }

  private static final class InstanceHolder {
    private static final GaldeViaTheaterDynamicProvider_Factory INSTANCE = new GaldeViaTheaterDynamicProvider_Factory();
  }
}

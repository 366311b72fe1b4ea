/*
 * Builds a Network from a context Provider. Each get() resolves the context and constructs a new
 * instance, so keeping a single instance is up to the component that uses this factory.
 */
package com.sylavel.galdevia.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Network_Factory implements Factory<Network> {
  private final Provider<? extends Context> contextProvider;

  public Network_Factory(Provider<? extends Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Network get() {
    return newInstance(contextProvider.get());
  }

  public static Network_Factory create(Provider<? extends Context> contextProvider) {
    return new Network_Factory(contextProvider);
  }

  // Static constructor call, usable without a provider.
  public static Network newInstance(Context context) {
    return new Network(context);
  }
}

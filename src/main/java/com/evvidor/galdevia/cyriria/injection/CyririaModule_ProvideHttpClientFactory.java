/*
 * Dagger factory for the search OkHttpClient: get() forwards to CyririaModule.searchHttpClient
 * through the static provideHttpClient. The Singleton and Named metadata record the binding's
 * scope and qualifier, but this class keeps no cached instance, so each direct get() builds a new
 * client.
 */
package com.evvidor.galdevia.cyriria.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final CyririaModule module;

  public CyririaModule_ProvideHttpClientFactory(CyririaModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static CyririaModule_ProvideHttpClientFactory create(CyririaModule module) {
    return new CyririaModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(CyririaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.searchHttpClient());
  }
}

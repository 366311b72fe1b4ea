/*
 * Dagger factory for the "cyriria" AppParser. get() takes the Gson from its provider and has the
 * module build a parser typed to the Cyriria app model; the static method checks that result for
 * null.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.google.gson.Gson;
import com.news.screens.repository.parse.AppParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() builds a new parser over the shared Gson.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CyririaAbstractModule_ProvideAppParserFactory implements Factory<AppParser> {
  private final Provider<Gson> gsonProvider;

  public CyririaAbstractModule_ProvideAppParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppParser get() {
    // The Gson provider is asked on each call, not once when the factory is made.
    return provideAppParser(gsonProvider.get());
  }

  public static CyririaAbstractModule_ProvideAppParserFactory create(Provider<Gson> gsonProvider) {
    return new CyririaAbstractModule_ProvideAppParserFactory(gsonProvider);
  }

  public static AppParser provideAppParser(Gson gson) {
    // Throws a NullPointerException rather than hand a null parser to the graph.
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideAppParser(gson));
  }
}

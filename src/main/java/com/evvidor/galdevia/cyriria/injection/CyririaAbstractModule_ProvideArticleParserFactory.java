/*
 * Dagger factory for the "cyriria" ArticleParser. get() resolves the Gson provider and passes it
 * to the module's provideArticleParser through the static method below, which rejects a null
 * result.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;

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
public final class CyririaAbstractModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final Provider<Gson> gsonProvider;

  public CyririaAbstractModule_ProvideArticleParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    // Gson is looked up only when a parser is requested.
    return provideArticleParser(gsonProvider.get());
  }

  public static CyririaAbstractModule_ProvideArticleParserFactory create(Provider<Gson> gsonProvider) {
    return new CyririaAbstractModule_ProvideArticleParserFactory(gsonProvider);
  }

  public static ArticleParser provideArticleParser(Gson gson) {
    // A null from the module ends in a NullPointerException here instead of reaching the code that
    // injected the parser.
    return Preconditions.checkNotNullFromProvides(CyririaAbstractModule.provideArticleParser(gson));
  }
}

/*
 * A Dagger factory that produces the ArticleParser binding. Each get() takes Gson from its
 * provider and calls the module's provideArticleParser through the static helper, which rejects a
 * null result with NullPointerException. The factory stores no parser, so it builds a new one on
 * each call.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // Queried once per get(), so the parser receives whatever Gson the graph supplies at that
  // moment.
  private final Provider<Gson> gsonProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module, gsonProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideArticleParserFactory(module, gsonProvider);
  }

  // Usable without a factory instance when the caller already has the Gson.
  public static ArticleParser provideArticleParser(GaldeViaDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParser(gson));
  }
}

/*
 * Supplies ArticleParser to the injection graph: get calls the static provideArticleParser, which
 * asks the held GaldeViaDynamicProviderModule again on every call, since the factory stores no
 * instance.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideArticleParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideArticleParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideArticleParserFactory(module);
  }

  public static ArticleParser provideArticleParser(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // only returns a non-null parser.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParser());
  }
}

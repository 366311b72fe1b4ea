/*
 * Supplies SearchParser: get forwards to the static provideSearchResultParser, which calls the
 * module's provideSearchResultParser and checks the result. No parser is stored, so repeated get
 * calls each reach the module.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory implements Factory<SearchParser> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchParser get() {
    return provideSearchResultParser(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideSearchResultParserFactory(module);
  }

  public static SearchParser provideSearchResultParser(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchResultParser());
  }
}

/*
 * Carries a raw list of symbols into request building: configure passes it with the URL and
 * request builders to DylanService.addIdListParams.
 */
package com.evvidor.galdevia.cyriria.data.services;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class DylanSymbolListConfigurer implements BaseApiService.RequestConfigurer {
  public final List symbols;

  public DylanSymbolListConfigurer(List symbols) {
    this.symbols = symbols;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    DylanService.addIdListParams(symbols, urlBuilder, requestBuilder);
  }
}

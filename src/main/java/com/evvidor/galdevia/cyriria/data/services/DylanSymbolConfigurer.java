/*
 * Carries one symbol into request building: configure passes it with the URL and request builders
 * to DylanService.addIdMetaParams.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class DylanSymbolConfigurer implements BaseApiService.RequestConfigurer {
  public final String symbol;

  public DylanSymbolConfigurer(String symbol) {
    this.symbol = symbol;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    DylanService.addIdMetaParams(symbol, urlBuilder, requestBuilder);
  }
}

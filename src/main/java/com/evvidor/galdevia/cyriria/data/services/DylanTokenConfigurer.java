/*
 * Carries one symbol into request building: configure passes it with the URL and request builders
 * to DylanService.addSymbolFinancialParams.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class DylanTokenConfigurer implements BaseApiService.RequestConfigurer {
  public final String symbol;

  public DylanTokenConfigurer(String symbol) {
    this.symbol = symbol;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    DylanService.addSymbolFinancialParams(symbol, urlBuilder, requestBuilder);
  }
}

/*
 * Carries a query string into request building: configure passes it with the URL and request
 * builders to DylanService.addIdStatisticsParams.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class DylanQueryConfigurer implements BaseApiService.RequestConfigurer {
  public final String query;

  public DylanQueryConfigurer(String query) {
    this.query = query;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    DylanService.addIdStatisticsParams(query, urlBuilder, requestBuilder);
  }
}

/*
 * Carries one search query into request building: configure passes it, with the URL and request
 * builders, to AutocompleteService.addSearchParams.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class AutocompleteRequestConfigurer implements BaseApiService.RequestConfigurer {
  public final String query;

  public AutocompleteRequestConfigurer(String query) {
    this.query = query;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    AutocompleteService.addSearchParams(query, urlBuilder, requestBuilder);
  }
}

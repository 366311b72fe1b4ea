/*
 * Stateless configurer: configure passes both builders to OskarService.configureDeleteWatchlist
 * whenever BaseApiService builds a request.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarBaseConfigurer implements BaseApiService.RequestConfigurer {
  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configureDeleteWatchlist(urlBuilder, requestBuilder);
  }
}

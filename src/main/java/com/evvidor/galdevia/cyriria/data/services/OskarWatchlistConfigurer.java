/*
 * Pairs an OskarService with a Watchlist; configure forwards both, plus the URL and request
 * builders that BaseApiService has already given a path and headers, to
 * OskarService.configurePutWatchlist.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarWatchlistConfigurer implements BaseApiService.RequestConfigurer {
  public final OskarService service;

  public final Watchlist watchlist;

  public OskarWatchlistConfigurer(OskarService service, Watchlist watchlist) {
    this.service = service;
    this.watchlist = watchlist;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configurePutWatchlist(service, watchlist, urlBuilder, requestBuilder);
  }
}

/*
 * Pairs an OskarService with a WatchlistItem; configure forwards both, plus the URL and request
 * builders that BaseApiService has already given a path and headers, to
 * OskarService.configurePutWatchlistItem.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarWatchlistItemConfigurer implements BaseApiService.RequestConfigurer {
  public final OskarService service;

  public final WatchlistItem item;

  public OskarWatchlistItemConfigurer(OskarService service, WatchlistItem item) {
    this.service = service;
    this.item = item;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configurePutWatchlistItem(service, item, urlBuilder, requestBuilder);
  }
}

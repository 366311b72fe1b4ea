/*
 * Captures an OskarService and an Android Context so that configure can pass both, together with
 * the URL and request builders, to OskarService.configurePostDefaultWatchlist.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarContextConfigurer implements BaseApiService.RequestConfigurer {
  public final OskarService service;

  public final Context context;

  public OskarContextConfigurer(OskarService service, Context context) {
    this.service = service;
    this.context = context;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configurePostDefaultWatchlist(service, context, urlBuilder, requestBuilder);
  }
}

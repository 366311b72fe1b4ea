/*
 * Bundles an OskarService, an Android Context and a UserData value, all fixed at construction, and
 * on configure passes all three with the URL and request builders to
 * OskarService.configurePostNextWatchlistName.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.content.Context;

import com.evvidor.galdevia.cyriria.data.services.models.UserData;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarUserDataConfigurer implements BaseApiService.RequestConfigurer {
  public final OskarService service;

  public final Context context;

  public final UserData userData;

  public OskarUserDataConfigurer(OskarService service, Context context, UserData userData) {
    this.service = service;
    this.context = context;
    this.userData = userData;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configurePostNextWatchlistName(service, context, userData, urlBuilder, requestBuilder);
  }
}

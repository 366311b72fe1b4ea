/*
 * Wraps a CyririaUser and another RequestConfigurer; configure hands the user, the inner
 * configurer and both builders to OskarService.configureAnonymousRequest, so the inner configurer
 * is reached only through that method.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.user.CyririaUser;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class OskarUserConfigurer implements BaseApiService.RequestConfigurer {
  public final CyririaUser user;

  public final BaseApiService.RequestConfigurer configurer;

  public OskarUserConfigurer(CyririaUser user, BaseApiService.RequestConfigurer configurer) {
    this.user = user;
    this.configurer = configurer;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    OskarService.configureAnonymousRequest(user, configurer, urlBuilder, requestBuilder);
  }
}

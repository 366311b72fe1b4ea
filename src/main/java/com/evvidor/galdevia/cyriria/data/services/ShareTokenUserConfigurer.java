/*
 * Carries a ShareTokenService and a CyririaUser; configure passes both, with the URL and request
 * builders, to ShareTokenService.configureUserTokenRequest after BaseApiService has set its path
 * and default headers.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.user.CyririaUser;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class ShareTokenUserConfigurer implements BaseApiService.RequestConfigurer {
  public final ShareTokenService service;

  public final CyririaUser user;

  public ShareTokenUserConfigurer(ShareTokenService service, CyririaUser user) {
    this.service = service;
    this.user = user;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    ShareTokenService.configureUserTokenRequest(service, user, urlBuilder, requestBuilder);
  }
}

/*
 * Carries a ShareTokenService with an article id and URL; configure passes them and both builders
 * to ShareTokenService.configureArticleTokenRequest after BaseApiService has set its base path and
 * headers.
 */
package com.evvidor.galdevia.cyriria.data.services;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class ShareTokenConfigurer implements BaseApiService.RequestConfigurer {
  public final ShareTokenService service;

  public final String articleId;

  public final String articleUrl;

  public ShareTokenConfigurer(ShareTokenService service, String articleId, String articleUrl) {
    this.service = service;
    this.articleId = articleId;
    this.articleUrl = articleUrl;
  }

  @Override
  public final void configure(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
    ShareTokenService.configureArticleTokenRequest(service, articleId, articleUrl, urlBuilder, requestBuilder);
  }
}

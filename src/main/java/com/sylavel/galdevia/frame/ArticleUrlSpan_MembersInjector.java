/*
 * Fills the appConfig field of an ArticleUrlSpan for Dagger. Each injectMembers call takes one
 * value from the provider and assigns it directly to the span's field.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.AppConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArticleUrlSpan_MembersInjector implements MembersInjector<ArticleUrlSpan> {
  private final Provider<AppConfig> appConfigProvider;

  public ArticleUrlSpan_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ArticleUrlSpan> create(Provider<AppConfig> appConfigProvider) {
    return new ArticleUrlSpan_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ArticleUrlSpan instance) {
    // The provider is asked again on every call, so each span gets whatever value the provider
    // returns at that moment.
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.ArticleUrlSpan.appConfig")
  public static void injectAppConfig(ArticleUrlSpan instance, AppConfig appConfig) {
    // Direct assignment works because this class is in the span's package and the field is
    // package-private.
    instance.appConfig = appConfig;
  }
}

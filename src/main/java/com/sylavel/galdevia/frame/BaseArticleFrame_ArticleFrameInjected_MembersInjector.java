/*
 * Fills the six dependency fields of a BaseArticleFrame.ArticleFrameInjected instance after that
 * instance exists. Each field has its own Provider, stored at construction. injectMembers asks
 * every provider for a value and assigns it through the matching static inject method, in a fixed
 * order: app config, bookmark manager, article repository, schedulers, config and then read-state
 * store. The static inject methods can also be called one by one to set a single field without any
 * provider.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector implements MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  // The providers are read only inside injectMembers, so each injection takes whatever the
  // provider returns at that moment. That value is new or shared depending on how it is bound.
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  // Only stores the providers; none is called here, so building the injector does no dependency
  // lookup.
  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ConfigProvider> configProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    this.appConfigProvider = appConfigProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
    this.readStateStoreProvider = readStateStoreProvider;
  }

  // Returns a new injector over the given providers on every call, typed as the MembersInjector
  // interface.
  public static MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(
      Provider<SKAppConfig> appConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<ConfigProvider> configProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(appConfigProvider, bookmarkManagerProvider, articleRepositoryProvider, schedulersProvider, configProvider, readStateStoreProvider);
  }

  // Overwrites any values the six fields already hold, assigning each provider's result as it is,
  // null included. A provider that throws stops the sequence there, so the fields after it keep
  // their earlier values.
  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectReadStateStore(instance, readStateStoreProvider.get());
  }

  // The annotation records the fully qualified field this method writes. Because the method
  // assigns that field directly, the field must be visible from this package.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.appConfig")
  public static void injectAppConfig(BaseArticleFrame.ArticleFrameInjected instance,
      SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.articleRepository")
  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  // The field and the parameter are both named schedulersProvider, but what is stored is the
  // SchedulersProvider instance itself, not a javax Provider of it.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.schedulersProvider")
  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.configProvider")
  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BaseArticleFrame.ArticleFrameInjected.readStateStore")
  public static void injectReadStateStore(BaseArticleFrame.ArticleFrameInjected instance,
      ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }
}

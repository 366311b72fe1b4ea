/*
 * Dagger members injector for CyririaSaveArticleService that sets its package-visible
 * bookmarkManager and articleRepository fields. The service calls its component's inject(this) at
 * the start of onHandleIntent and then checks both fields for null before fetching. injectMembers
 * pulls one value from each provider per call and writes them through the two static helpers.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyririaSaveArticleService_MembersInjector implements MembersInjector<CyririaSaveArticleService> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public CyririaSaveArticleService_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  public static MembersInjector<CyririaSaveArticleService> create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new CyririaSaveArticleService_MembersInjector(bookmarkManagerProvider, articleRepositoryProvider);
  }

  @Override
  public void injectMembers(CyririaSaveArticleService instance) {
    // The bookmark manager is resolved before the repository. If the repository provider throws,
    // bookmarkManager is already set while articleRepository keeps its previous value.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
  }

  /**
   * The target fields have no access modifier, so these direct writes compile only from the
   * service's own package.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService.bookmarkManager")
  public static void injectBookmarkManager(CyririaSaveArticleService instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService.articleRepository")
  public static void injectArticleRepository(CyririaSaveArticleService instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }
}

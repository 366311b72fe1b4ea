/*
 * Dagger members injector that fills the four @Inject fields of BookmarkMigration from its
 * providers. injectMembers calls get on each provider once for each injection, in the order
 * bookmark manager, article repository, app config, repository manager. A provider may therefore
 * return a fresh object or a shared one, depending on how it is bound. The static inject methods
 * assign a single field directly. They work because the fields are package-private and this class
 * lives in the same package. BookmarkMigration reaches this path through the component's inject
 * call in its constructor, so all four fields are set before any method of the new instance can
 * run.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkMigration_MembersInjector implements MembersInjector<BookmarkMigration> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<CyririaRepositoryManager> repositoryManagerProvider;

  public BookmarkMigration_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<BookmarkMigration> create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<NKAppConfig> appConfigProvider,
      Provider<CyririaRepositoryManager> repositoryManagerProvider) {
    // Only wraps the providers; no provider is called until injectMembers runs.
    return new BookmarkMigration_MembersInjector(bookmarkManagerProvider, articleRepositoryProvider, appConfigProvider, repositoryManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkMigration instance) {
    // Each call to injectMembers asks the providers again, so injecting the same instance twice
    // can replace its fields with new objects.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration.bookmarkManager")
  public static void injectBookmarkManager(BookmarkMigration instance,
      BookmarkManager bookmarkManager) {
    // A plain field assignment with no null check; whatever the provider returned is stored as it
    // is.
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration.articleRepository")
  public static void injectArticleRepository(BookmarkMigration instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration.appConfig")
  public static void injectAppConfig(BookmarkMigration instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration.repositoryManager")
  public static void injectRepositoryManager(BookmarkMigration instance,
      CyririaRepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }
}

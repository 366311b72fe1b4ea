/*
 * Fills CyririaBookmarkCollectionScreenView's three @Inject fields from Dagger providers. The
 * providers are stored at construction. injectMembers pulls one instance from each at call time
 * and assigns bookmarkManager, then cyririaAnalyticsManager, then router through the static inject
 * methods. Those methods are public, so other code can set a single field without a full
 * injection.
 */
package com.evvidor.galdevia.cyriria.ui.saved;

import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.news.screens.ui.Router;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CyririaBookmarkCollectionScreenView_MembersInjector implements MembersInjector<CyririaBookmarkCollectionScreenView> {
  /**
   * Each provider is queried on every injectMembers call, so an unscoped binding gives each
   * injected view a fresh instance.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<CyririaAnalyticsManager> analyticsManagerProvider;

  private final Provider<Router> routerProvider;

  public CyririaBookmarkCollectionScreenView_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Router> routerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CyririaBookmarkCollectionScreenView> create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<CyririaAnalyticsManager> analyticsManagerProvider,
      Provider<Router> routerProvider) {
    return new CyririaBookmarkCollectionScreenView_MembersInjector(bookmarkManagerProvider, analyticsManagerProvider, routerProvider);
  }

  @Override
  public void injectMembers(CyririaBookmarkCollectionScreenView instance) {
    // The view's constructor calls inject before it reads bookmarkManager and
    // cyririaAnalyticsManager, so all three fields are set before those lines run.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectCyririaAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the direct assignment
   * needs that field to be non-private and in this package.
   */
  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView.bookmarkManager")
  public static void injectBookmarkManager(CyririaBookmarkCollectionScreenView instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView.cyririaAnalyticsManager")
  public static void injectCyririaAnalyticsManager(CyririaBookmarkCollectionScreenView instance,
      CyririaAnalyticsManager cyririaAnalyticsManager) {
    instance.cyririaAnalyticsManager = cyririaAnalyticsManager;
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView.router")
  public static void injectRouter(CyririaBookmarkCollectionScreenView instance, Router router) {
    instance.router = router;
  }
}

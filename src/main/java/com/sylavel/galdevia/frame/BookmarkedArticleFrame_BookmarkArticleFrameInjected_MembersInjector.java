/*
 * Fills the bookmarkManager field of BookmarkedArticleFrame.BookmarkArticleFrameInjected with a
 * BookmarkManager taken from a Provider. create and the constructor only keep the Provider.
 * injectMembers asks it for a manager on each call and passes the manager to
 * injectBookmarkManager, which assigns the field.
 */
package com.sylavel.galdevia.frame;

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
public final class BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
    // A holder never passed here keeps its lateinit field unset, and reading that field throws.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.BookmarkedArticleFrame.BookmarkArticleFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance, BookmarkManager bookmarkManager) {
    // Plain assignment, so injecting the same holder twice leaves the manager from the later call.
    instance.bookmarkManager = bookmarkManager;
  }
}

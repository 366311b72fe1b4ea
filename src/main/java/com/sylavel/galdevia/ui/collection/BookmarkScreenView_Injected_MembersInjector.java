/*
 * Supplies the bookmark manager to a bookmark screen view's Injected holder through Dagger. The
 * provider is kept from construction, or from create. Each injectMembers call takes one value from
 * it and writes it into the holder's field through the public static setter.
 */
package com.sylavel.galdevia.ui.collection;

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
public final class BookmarkScreenView_Injected_MembersInjector implements MembersInjector<BookmarkScreenView.Injected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkScreenView_Injected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkScreenView.Injected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_Injected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView.Injected instance) {
    // get() runs anew on each injection, so whether two holders share one manager depends on the
    // provider's binding.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.BookmarkScreenView.Injected.bookmarkManager")
  public static void injectBookmarkManager(BookmarkScreenView.Injected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}

/*
 * Fills the bookmarkManager field of EmptyBookmarkFrame.EmptyBookmarkFrameInjected with a
 * BookmarkManager taken from a Provider. The constructor and create only keep the Provider.
 * injectMembers asks it for a manager on each call and hands the manager to injectBookmarkManager.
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
public final class EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector implements MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    // The Provider is asked for each injected holder; whether every holder gets the same manager
    // depends on the binding's scope.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.EmptyBookmarkFrame.EmptyBookmarkFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance, BookmarkManager bookmarkManager) {
    // Assigns the field directly. Until this runs, reading the holder's lateinit bookmarkManager
    // throws.
    instance.bookmarkManager = bookmarkManager;
  }
}

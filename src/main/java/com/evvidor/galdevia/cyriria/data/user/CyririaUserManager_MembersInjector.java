/*
 * Sets the bookmarkManager field of an already built CyririaUserManager from a Provider. The
 * constructor and create only store the provider. injectMembers pulls a value and passes it to the
 * static injectBookmarkManager, which can also be called on its own with a ready BookmarkManager.
 */
package com.evvidor.galdevia.cyriria.data.user;

import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills CyririaUserManager.bookmarkManager after construction; the provider is asked for a value
 * once per injectMembers call.
 */
public final class CyririaUserManager_MembersInjector implements MembersInjector<CyririaUserManager> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public CyririaUserManager_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<CyririaUserManager> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new CyririaUserManager_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(CyririaUserManager instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.evvidor.galdevia.cyriria.data.user.CyririaUserManager.bookmarkManager")
  public static void injectBookmarkManager(
      CyririaUserManager instance, BookmarkManager bookmarkManager) {
    // Assigns the field directly, so the field must be visible from this package. A null value is
    // stored as given, and any earlier value is overwritten.
    instance.bookmarkManager = bookmarkManager;
  }
}

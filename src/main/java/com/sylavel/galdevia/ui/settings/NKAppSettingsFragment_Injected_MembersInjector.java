/*
 * Dagger-generated members injector that fills the two injected fields of
 * NKAppSettingsFragment.Injected from providers. A component builds it through create with one
 * provider per field, then calls injectMembers on each instance. That call pulls a value from each
 * provider and assigns it through the static setters, which can also be called alone to set a
 * single field.
 */
package com.sylavel.galdevia.ui.settings;

import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NKAppSettingsFragment_Injected_MembersInjector implements MembersInjector<NKAppSettingsFragment.Injected> {
  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public NKAppSettingsFragment_Injected_MembersInjector(
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<NKAppSettingsFragment.Injected> create(
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new NKAppSettingsFragment_Injected_MembersInjector(recentlyViewedManagerProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(NKAppSettingsFragment.Injected instance) {
    // Each call asks the providers again, so any scoping inside the providers decides whether
    // instances are shared; recentlyViewedManager is set before bookmarkManager.
    injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * The annotation records which field of the target class this method writes.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.settings.NKAppSettingsFragment.Injected.recentlyViewedManager")
  public static void injectRecentlyViewedManager(NKAppSettingsFragment.Injected instance,
      RecentlyViewedManager recentlyViewedManager) {
    instance.recentlyViewedManager = recentlyViewedManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.settings.NKAppSettingsFragment.Injected.bookmarkManager")
  public static void injectBookmarkManager(NKAppSettingsFragment.Injected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}

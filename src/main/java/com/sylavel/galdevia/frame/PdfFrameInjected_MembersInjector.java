/*
 * Fills the three injectable fields of a PdfFrameInjected instance from Dagger providers. The
 * constructor or create captures one provider per field, and injectMembers asks each provider for
 * a value and passes it to the matching static setter, in the order file manager, bookmark
 * manager, intent helper. The static setters assign the field directly, so they can also be called
 * alone to set one field without any provider.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.file.FileManager;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PdfFrameInjected_MembersInjector implements MembersInjector<PdfFrameInjected> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<PdfIntentHelper> intentHelperProvider;

  public PdfFrameInjected_MembersInjector(
      Provider<FileManager> fileManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<PdfFrameInjected> create(
      Provider<FileManager> fileManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    return new PdfFrameInjected_MembersInjector(
        fileManagerProvider, bookmarkManagerProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(PdfFrameInjected instance) {
    // No value is kept between calls: every injectMembers call asks all three providers again.
    injectFileManager(instance, fileManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * The annotation names the field this setter writes; because the assignment is direct, the field
   * must be visible to this package.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.frame.PdfFrameInjected.fileManager")
  public static void injectFileManager(PdfFrameInjected instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.PdfFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(
      PdfFrameInjected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.PdfFrameInjected.intentHelper")
  public static void injectIntentHelper(PdfFrameInjected instance, PdfIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}

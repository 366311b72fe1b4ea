/*
 * Holds injected fields for the bookmark manager, PDF intent helper and file manager. The class
 * declares nothing else.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.file.FileManager;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;

import javax.inject.Inject;

public class PdfFrameInjected {


    @Inject
    BookmarkManager bookmarkManager;

    @Inject
    PdfIntentHelper intentHelper;

    @Inject
    FileManager fileManager;


}

package com.sylavel.galdevia.frame

import com.sylavel.galdevia.ui.collection.BookmarkManager
import javax.inject.Inject

/**
 * The empty saved articles screen frame, as far as the component injects it: its bookmark manager.
 */
abstract class EmptyBookmarkFrame {
    class EmptyBookmarkFrameInjected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }
}

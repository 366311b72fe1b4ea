/*
 * Settings screen whose clear-user-data action also empties the recently viewed list and the
 * bookmarks, after the base screen's own clearing. The two managers are field-injected into a
 * holder object during onCreate.
 */
package com.sylavel.galdevia.ui.settings

import android.os.Bundle
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.ui.collection.BookmarkManager
import javax.inject.Inject

/**
 * The app settings. Clearing the user data also forgets the recently viewed articles and the
 * saved ones.
 */
open class NKAppSettingsFragment : com.news.screens.ui.settings.SKAppSettingsFragment() {

    class Injected {
        @Inject
        lateinit var recentlyViewedManager: RecentlyViewedManager

        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }

    private val injected = Injected()

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    /**
     * Injection runs before super.onCreate; if the application lacks the component, the lateinit
     * managers stay unset and onClearUserData would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (context?.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent?.inject(injected)
        super.onCreate(savedInstanceState)
    }

    override fun onClearUserData() {
        super.onClearUserData()
        recentlyViewedManager.clear()
        bookmarkManager.clear()
    }
}

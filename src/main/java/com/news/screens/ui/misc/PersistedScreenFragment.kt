/*
 * Builds the persisted screen from the current app, theater and persisted screen values in the
 * TheaterActivity view model. Attaching to any other activity throws IllegalStateException. If any
 * of the three values is not yet set, the error is logged and no view is created, so the inherited
 * lifecycle calls find no Container to reach.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.ui.theater.TheaterActivity
import kotlin.jvm.JvmField
import timber.log.Timber

open class PersistedScreenFragment : BasePersistedScreenFragment() {

    companion object {
        @JvmField
        val TAG = PersistedScreenFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theaterActivity = activity as? TheaterActivity
                ?: throw IllegalStateException("PersistedScreenFragment must me attached to TheaterActivity")
        val app = theaterActivity.theaterActivityViewModel.app.value
        val theater = theaterActivity.theaterActivityViewModel.theater.value
        val persistedScreen = theaterActivity.theaterActivityViewModel.persistedScreen.value
        if (app == null || theater == null || persistedScreen == null) {
            Timber.e("Missing values for persisted screen. App: $app, theater: $theater, screen: $persistedScreen")
            return null
        }
        return createScreenView(inflater, app, theater, persistedScreen)
    }
}

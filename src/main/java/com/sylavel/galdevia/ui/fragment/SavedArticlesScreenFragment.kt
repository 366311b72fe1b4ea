/*
 * Shows the bookmark view of saved articles in place of the parent's params-driven collection or
 * article views.
 */
package com.sylavel.galdevia.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.galdevia.ui.collection.BookmarkScreenView

open class SavedArticlesScreenFragment : ContainerScreenFragment() {

    override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView {
        return BookmarkScreenView(
                context = requireContext(),
                applicationHandler = applicationHandler,
                screenState = savedInstanceState
        )
    }

    override fun onAttach(context: Context) {
        // Replaces any arguments with empty params before the base attach runs, so the params
        // entry holds a value even when the fragment is created without arguments.
        arguments = bundleOf("ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty())
        super.onAttach(context)
    }
}

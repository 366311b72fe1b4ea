/*
 * Reports theater errors for a fragment. show defaults to a short snackbar on the fragment's view,
 * while the alert-dialog path builds a DefaultTheaterErrorFragment from Simple params.
 */
package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

open class DefaultTheaterErrorHandler : TheaterErrorHandler {

    override fun show(fragment: Fragment, message: String) = showAsSnackbar(fragment, message)

    protected open fun showAsAlertDialog(fragment: Fragment, message: String) {
        // showNow adds the dialog synchronously to the child fragment manager under a fixed tag.
        createErrorFragment(message).showNow(fragment.childFragmentManager, TAG_THEATER_ERROR_DIALOG_FRAGMENT)
    }

    open fun showAsSnackbar(fragment: Fragment, message: String, length: Int = Snackbar.LENGTH_SHORT) {
        createSnackbar(fragment, message, length)
            .show()
    }

    open fun createSnackbar(fragment: Fragment, message: String, length: Int = Snackbar.LENGTH_SHORT): Snackbar =
        Snackbar.make(fragment.requireView(), message, length)

    open fun createErrorFragment(message: String): DialogFragment =
        DefaultTheaterErrorFragment().withArguments(TheaterErrorFragmentParams.Simple(message = message))

    companion object {
        const val TAG_THEATER_ERROR_DIALOG_FRAGMENT = "TAG_THEATER_ERROR_DIALOG_FRAGMENT"
    }
}

/*
 * Shows a theater error either as a dialog or as an inflated layout. Both depend on serializable
 * params read from the fragment arguments. onCreateDialog and onViewCreated branch on the same
 * params: a Simple value yields an alert with its message or fills the message text, while a
 * Custom value goes to hooks that subclasses override.
 */
package com.news.screens.ui.theater.fragment.error

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.news.screens.R
import com.news.screens.ui.misc.TextView
import com.news.screens.util.extensions.lazyNotThreadSafe

open class DefaultTheaterErrorFragment : DialogFragment() {
    /**
     * Read on first use, so the arguments must be set before the dialog or view is created. A
     * missing or non-matching value throws here rather than later.
     */
    private val params by lazyNotThreadSafe {
        (arguments?.getSerializable(ARG_FRAGMENT_PARAMS) as? TheaterErrorFragmentParams) ?: throw IllegalArgumentException("ErrorFragment arguments must contain valid ErrorFragmentParams")
    }

    @LayoutRes
    protected open fun getLayout(): Int = R.layout.fragment_default_theater_error

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return when (val params = params) {
            is TheaterErrorFragmentParams.Simple -> createSimpleDialog(params)
            is TheaterErrorFragmentParams.Custom -> createCustomDialog(params)
        }
    }

    protected open fun createSimpleDialog(params: TheaterErrorFragmentParams.Simple): Dialog =
            AlertDialog.Builder(requireActivity()).setMessage(params.message).create()

    protected open fun createCustomDialog(params: TheaterErrorFragmentParams.Custom): Dialog {
        // The default throws, so any subclass given Custom params must override this before the
        // dialog is created.
        throw Exception("No implementation found for creating dialog for Custom Params")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (val params = params) {
            is TheaterErrorFragmentParams.Simple -> setUpSimpleErrorFragment(params)
            is TheaterErrorFragmentParams.Custom -> setUpCustomErrorFragment(params)
        }
    }

    protected open fun setUpSimpleErrorFragment(params: TheaterErrorFragmentParams.Simple) {
        // Looks up the message view by id. If the layout from getLayout has no such view, the text
        // is silently not set.
        view?.findViewById<TextView>(R.id.message)?.text = params.message
    }

    protected open fun setUpCustomErrorFragment(params: TheaterErrorFragmentParams.Custom) {}

    companion object {
        const val ARG_FRAGMENT_PARAMS = "ARG_FRAGMENT_PARAMS"
    }
}

/*
 * Builds a one-entry settings screen in code whose entry opens the custom HTTP headers dialog.
 */
package com.news.screens.ui.settings

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.news.screens.R

class CustomHttpSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)

        // Custom HTTP headers
        Preference(context).apply {
            title = getString(R.string.sk_settings_custom_headers_title)
            summary = getString(R.string.sk_settings_custom_headers_summary)
            // The entry only acts on click, so it stores no value in shared preferences.
            isPersistent = false
            onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Shown through the child fragment manager with no tag; returning true marks the
                // click as handled.
                CustomHttpHeadersFragment().show(childFragmentManager, null)
                true
            }
            screen.addPreference(this)
        }

        preferenceScreen = screen
    }
}

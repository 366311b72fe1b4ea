package com.news.screens.ui.settings;

import androidx.preference.Preference;

/**
 * Shows the custom headers dialog through the fragment's child fragment manager; true tells the
 * preference framework the click was handled.
 */
public final class CustomHttpSettingsPreferenceListener implements Preference.OnPreferenceClickListener {

  public final CustomHttpSettingsFragment fragment;

  public CustomHttpSettingsPreferenceListener(final CustomHttpSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    new CustomHttpHeadersFragment().show(fragment.getChildFragmentManager(), null);
    return true;
  }
}

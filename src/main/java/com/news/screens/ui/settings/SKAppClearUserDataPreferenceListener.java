package com.news.screens.ui.settings;

import androidx.preference.Preference;

/**
 * Returns clearUserDataClicked's result; true tells the preference framework the click was
 * handled.
 */
public final class SKAppClearUserDataPreferenceListener implements Preference.OnPreferenceClickListener {

  public final SKAppSettingsFragment fragment;

  public SKAppClearUserDataPreferenceListener(final SKAppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    return SKAppSettingsFragment.clearUserDataClicked(fragment, preference);
  }
}

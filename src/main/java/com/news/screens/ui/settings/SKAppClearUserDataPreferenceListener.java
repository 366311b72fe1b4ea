package com.news.screens.ui.settings;

import androidx.preference.Preference;

/**
 * Clears the user data and suggests a restart, as SKAppSettingsFragment's own listener does; true
 * tells the preference framework the click was handled.
 */
public final class SKAppClearUserDataPreferenceListener implements Preference.OnPreferenceClickListener {

  public final SKAppSettingsFragment fragment;

  public SKAppClearUserDataPreferenceListener(final SKAppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    fragment.onClearUserData();
    fragment.suggestRestart();
    return true;
  }
}

/*
 * Hands preference clicks to SKAppSettingsFragment.openCustomHttpSettings with the stored fragment
 * and returns its result, which tells the preference framework whether the click was handled.
 */
package com.news.screens.ui.settings;

import androidx.preference.Preference;

public final class SKAppCustomHttpSettingsPreferenceListener implements Preference.OnPreferenceClickListener {

  public final SKAppSettingsFragment fragment;

  public SKAppCustomHttpSettingsPreferenceListener(final SKAppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    return SKAppSettingsFragment.openCustomHttpSettings(fragment, preference);
  }
}

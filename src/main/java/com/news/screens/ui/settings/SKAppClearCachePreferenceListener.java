package com.news.screens.ui.settings;

import androidx.preference.Preference;

/**
 * Clears the cache and suggests a restart, as SKAppSettingsFragment's own listener does; true
 * tells the preference framework the click was handled.
 */
public final class SKAppClearCachePreferenceListener implements Preference.OnPreferenceClickListener {

  public final SKAppSettingsFragment fragment;

  public SKAppClearCachePreferenceListener(final SKAppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    fragment.onClearCache();
    fragment.suggestRestart();
    return true;
  }
}

/*
 * Forwards checked-state changes to EntryViewHolder.onEnabledToggled, adding the holder captured
 * at construction so the static handler receives it alongside the button and its new state.
 */
package com.news.screens.ui.settings;

import android.widget.CompoundButton;

public final class EntryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final CustomHttpHeadersFragment.EntryViewHolder holder;

  public EntryCheckedChangeListener(final CustomHttpHeadersFragment.EntryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton compoundButton,
                                     final boolean isChecked) {
    CustomHttpHeadersFragment.EntryViewHolder.onEnabledToggled(holder, compoundButton, isChecked);
  }
}

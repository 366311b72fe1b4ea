/*
 * Routes each click to AddEntryViewHolder.onAddClicked, passing the holder captured at
 * construction along with the clicked view.
 */
package com.news.screens.ui.settings;

import android.view.View;

public final class AddEntryClickListener implements View.OnClickListener {

  public final CustomHttpHeadersFragment.AddEntryViewHolder holder;

  public AddEntryClickListener(final CustomHttpHeadersFragment.AddEntryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(final View view) {
    CustomHttpHeadersFragment.AddEntryViewHolder.onAddClicked(holder, view);
  }
}

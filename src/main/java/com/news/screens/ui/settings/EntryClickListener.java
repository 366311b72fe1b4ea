/*
 * Routes each click to EntryViewHolder.onRemoveClicked, passing the holder captured at
 * construction together with the clicked view.
 */
package com.news.screens.ui.settings;

import android.view.View;

public final class EntryClickListener implements View.OnClickListener {

  public final CustomHttpHeadersFragment.EntryViewHolder holder;

  public EntryClickListener(final CustomHttpHeadersFragment.EntryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    CustomHttpHeadersFragment.EntryViewHolder.onRemoveClicked(holder, view);
  }
}

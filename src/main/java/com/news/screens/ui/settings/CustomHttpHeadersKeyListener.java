/*
 * Passes dialog key events, with the fragment stored at construction, to
 * CustomHttpHeadersFragment.handleDialogKey.
 */
package com.news.screens.ui.settings;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CustomHttpHeadersKeyListener implements DialogInterface.OnKeyListener {

  public final CustomHttpHeadersFragment fragment;

  public CustomHttpHeadersKeyListener(final CustomHttpHeadersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
    // True from here tells the dialog the key event was consumed, so it skips its default
    // handling.
    return CustomHttpHeadersFragment.handleDialogKey(fragment, dialog, keyCode, event);
  }
}

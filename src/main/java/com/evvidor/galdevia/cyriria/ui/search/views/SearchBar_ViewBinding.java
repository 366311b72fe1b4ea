/*
 * ButterKnife binder that fills SearchBar's edit text and cancel button fields from a view tree
 * and clears them on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.search.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class SearchBar_ViewBinding implements Unbinder {
  private SearchBar target;

  @UiThread
  public SearchBar_ViewBinding(SearchBar target) {
    // The bar itself is the view root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public SearchBar_ViewBinding(SearchBar target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_bar_edit_text, "field 'searchEditText'", EditText.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.search_bar_cancel_button, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBar target = this.target;
    // The target is nulled before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.cancelButton = null;
  }
}

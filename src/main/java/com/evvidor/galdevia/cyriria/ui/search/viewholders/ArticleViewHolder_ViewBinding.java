/*
 * ButterKnife binding that, when constructed, looks up the title and date TextViews by ID in the
 * source view and assigns them to the holder; a missing view makes findRequiredViewAsType throw.
 * unbind nulls both fields and drops the holder, and a second unbind throws IllegalStateException.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleViewHolder target;

  @UiThread
  public ArticleViewHolder_ViewBinding(ArticleViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
  }
}

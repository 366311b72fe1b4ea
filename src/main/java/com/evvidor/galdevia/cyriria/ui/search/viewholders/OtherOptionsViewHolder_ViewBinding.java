/*
 * ButterKnife binder for OtherOptionsViewHolder. The constructor finds the saved-articles label in
 * the row and attaches a debouncing click listener that calls onSavedArticleClicked. unbind
 * detaches that listener, and it may run only once, because a second call throws.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class OtherOptionsViewHolder_ViewBinding implements Unbinder {
  private OtherOptionsViewHolder target;

  private View savedArticlesView;

  @UiThread
  public OtherOptionsViewHolder_ViewBinding(final OtherOptionsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout lacks lblSavedArticles, and the message string
    // names the method that needed it.
    view = Utils.findRequiredView(source, R.id.lblSavedArticles, "method 'onSavedArticleClicked'");
    savedArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedArticleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    savedArticlesView.setOnClickListener(null);
    savedArticlesView = null;
  }
}

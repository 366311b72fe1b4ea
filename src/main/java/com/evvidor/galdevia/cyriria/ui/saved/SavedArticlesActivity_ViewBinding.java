/*
 * Binds the activity's frame and empty-text view by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and each lookup throws if the id is
 * absent or the view has another type.
 */
package com.evvidor.galdevia.cyriria.ui.saved;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class SavedArticlesActivity_ViewBinding implements Unbinder {
  private SavedArticlesActivity target;

  @UiThread
  public SavedArticlesActivity_ViewBinding(SavedArticlesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedArticlesActivity_ViewBinding(SavedArticlesActivity target, View source) {
    this.target = target;

    target.savedArticleFrame = Utils.findRequiredViewAsType(source, R.id.saved_articles_frame, "field 'savedArticleFrame'", FrameLayout.class);
    target.emptyBookmarkCollectionView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'emptyBookmarkCollectionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedArticlesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedArticleFrame = null;
    target.emptyBookmarkCollectionView = null;
  }
}

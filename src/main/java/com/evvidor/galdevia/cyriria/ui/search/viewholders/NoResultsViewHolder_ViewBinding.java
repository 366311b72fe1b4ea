/*
 * ButterKnife binding that assigns the holder's TextView from the source view by ID and throws if
 * it is absent. unbind clears the field and the holder reference, and throws IllegalStateException
 * on a second call.
 */
package com.evvidor.galdevia.cyriria.ui.search.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class NoResultsViewHolder_ViewBinding implements Unbinder {
  private NoResultsViewHolder target;

  @UiThread
  public NoResultsViewHolder_ViewBinding(NoResultsViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view_no_results, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoResultsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}

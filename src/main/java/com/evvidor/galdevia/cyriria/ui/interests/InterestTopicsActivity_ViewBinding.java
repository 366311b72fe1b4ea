/*
 * Finds the bottom navigation view in the activity's view tree and assigns it to the activity's
 * field; unbind clears the field and can run only once.
 */
package com.evvidor.galdevia.cyriria.ui.interests;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class InterestTopicsActivity_ViewBinding implements Unbinder {
  private InterestTopicsActivity target;

  @UiThread
  public InterestTopicsActivity_ViewBinding(InterestTopicsActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestTopicsActivity_ViewBinding(InterestTopicsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not a
    // BottomNavigationView; the quoted field name appears in that error.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestTopicsActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}

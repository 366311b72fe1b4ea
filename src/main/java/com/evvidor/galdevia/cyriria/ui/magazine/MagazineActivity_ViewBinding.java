/*
 * ButterKnife-generated binding that finds the bottom navigation view in MagazineActivity's layout
 * and assigns it to the activity's field, after the superclass binds its own views. On unbind it
 * clears that field before the superclass unbinds.
 */
package com.evvidor.galdevia.cyriria.ui.magazine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.screen.ScreenActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MagazineActivity_ViewBinding extends ScreenActivity_ViewBinding {
  private MagazineActivity target;

  @UiThread
  public MagazineActivity_ViewBinding(MagazineActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagazineActivity_ViewBinding(MagazineActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of another type makes findRequiredViewAsType throw instead of leaving
    // the field null.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MagazineActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;

    super.unbind();
  }
}

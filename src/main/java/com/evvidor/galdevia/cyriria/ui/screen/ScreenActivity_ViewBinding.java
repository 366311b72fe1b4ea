/*
 * ButterKnife-generated binding: the constructor looks up the drawer, navigation view, pager and
 * toolbar by id and assigns them to the activity's fields, failing if any is missing or of the
 * wrong type. unbind nulls those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evvidor.galdevia.cyriria.ui.screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.google.android.material.navigation.NavigationView;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}

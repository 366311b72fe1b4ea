/*
 * Wires a MagazineArchiveFrame.ViewHolder to its inflated layout. The constructor fills the
 * holder's view fields from the children of source, routes taps on the action button to
 * onActionClicked, and resolves the theme color and the platform's short animation duration.
 * unbind later clears those references. The constructor runs once per holder, and unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;
import com.news.screens.ui.NCImageView;

public class MagazineArchiveFrame$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, and that null is what lets a repeated unbind
   * be detected.
   */
  private MagazineArchiveFrame.ViewHolder target;

  private View btnActionView;

  @UiThread
  public MagazineArchiveFrame$ViewHolder_ViewBinding(final MagazineArchiveFrame.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NCImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // btnAction is fetched as a plain View first because the same view is both stored in the field
    // and given the click listener. It is also kept in btnActionView so that unbind can detach
    // that listener.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onActionClicked'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", ImageButton.class);
    btnActionView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap yields one
    // onActionClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionClicked();
      }
    });
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.color = ContextCompat.getColor(context, R.color.cyririaThemeColor);
    target.animTime = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagazineArchiveFrame.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // color and animTime are primitives, so only the view references are cleared here.
    target.content = null;
    target.image = null;
    target.date = null;
    target.btnAction = null;
    target.load = null;

    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}

/*
 * Binds a MagazineArchiveTile.ViewHolder to its inflated layout by looking up its cover image,
 * date, action button and progress bar, and loading its theme colour and short animation time from
 * resources. The action button and the content area each get a click listener that calls back into
 * the holder; the binding keeps those two views so that unbind() can remove the listeners again.
 * unbind() may be called only once per binding.
 */
package com.evvidor.galdevia.cyriria.tiles;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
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

public class MagazineArchiveTile$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind() sets it to null, which is how a second call to unbind() is
   * detected.
   */
  private MagazineArchiveTile.ViewHolder target;

  /**
   * Kept only so unbind() can remove the click listener from the action button.
   */
  private View btnActionView;

  /**
   * The content view has no field on the holder, so this is the only reference unbind() has to it
   * for removing its listener.
   */
  private View contentView;

  @UiThread
  public MagazineArchiveTile$ViewHolder_ViewBinding(final MagazineArchiveTile.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException if the id is missing from the
    // layout; the quoted text names the field in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NCImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onActionClicked'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", ImageButton.class);
    btnActionView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier one is still
    // being handled, so a double tap does not start two downloads or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionClicked();
      }
    });
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.content, "method 'onContentClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContentClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.color = ContextCompat.getColor(context, R.color.cyririaThemeColor);
    target.animTime = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagazineArchiveTile.ViewHolder target = this.target;
    // A second unbind() fails here rather than clearing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.date = null;
    target.btnAction = null;
    target.load = null;

    // Listeners are removed because they capture the target holder through the anonymous class.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    contentView.setOnClickListener(null);
    contentView = null;
  }
}

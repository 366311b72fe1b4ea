/*
 * ButterKnife binder for SplashAcquisitionActivity. The constructor looks up six views by id and
 * assigns them to the activity's fields, and unbind sets all six back to null. Each lookup throws
 * if its id is missing or the view is not of the expected class, so a layout change that drops or
 * retypes one of these views fails at bind time.
 */
package com.evvidor.galdevia.cyriria.ui.splashAcquisition;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class SplashAcquisitionActivity_ViewBinding implements Unbinder {
  private SplashAcquisitionActivity target;

  @UiThread
  public SplashAcquisitionActivity_ViewBinding(SplashAcquisitionActivity target) {
    // For an activity the search starts at the window's decor view, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashAcquisitionActivity_ViewBinding(SplashAcquisitionActivity target, View source) {
    this.target = target;

    target.buttonTrial = Utils.findRequiredViewAsType(source, R.id.buttonTrial, "field 'buttonTrial'", Button.class);
    target.buttonSignIn = Utils.findRequiredViewAsType(source, R.id.buttonSignIn, "field 'buttonSignIn'", TextView.class);
    target.buttonSignInTop = Utils.findRequiredViewAsType(source, R.id.buttonSignInMain, "field 'buttonSignInTop'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.textViewHeader, "field 'headerTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashAcquisitionActivity target = this.target;
    // After unbind the fields are null, so later use of these views fails, and a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonTrial = null;
    target.buttonSignIn = null;
    target.buttonSignInTop = null;
    target.progressBar = null;
    target.headerTextView = null;
    target.descriptionTextView = null;
  }
}

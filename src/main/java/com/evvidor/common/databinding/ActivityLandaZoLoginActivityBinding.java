/*
 * Binds the one required ProgressBar of a RelativeLayout-rooted layout; inflate builds the tree
 * from activity_spot_im_login_activity and passes it to bind, which throws if the bar is absent.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

public final class ActivityLandaZoLoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLandaZoLoginActivityBinding(@NonNull RelativeLayout relativeLayout,
      @NonNull ProgressBar progressBar2) {
    this.rootView = relativeLayout;
    this.progressBar = progressBar2;
  }

  @NonNull
  public static ActivityLandaZoLoginActivityBinding bind(@NonNull View view) {
    int i = R.id.progress_bar;
    // Only the progress bar is searched for; when it is missing, i still holds R.id.progress_bar,
    // so the exception message carries that resource's full name.
    ProgressBar progressBar2 = ViewBindings.findChildViewById(view, i);
    if (progressBar2 != null) {
      // The root must itself be a RelativeLayout, otherwise the cast throws before any binding is
      // made.
      return new ActivityLandaZoLoginActivityBinding((RelativeLayout) view, progressBar2);
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityLandaZoLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params from
    // inflation.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityLandaZoLoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View inflate = layoutInflater.inflate(R.layout.activity_spot_im_login_activity, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}

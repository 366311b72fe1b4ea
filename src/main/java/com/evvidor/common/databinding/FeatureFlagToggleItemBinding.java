// View binding of res/layout/feature_flag_toggle_item.xml, written by hand in the form the Android build generates.
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

/**
 * Binds feature_flag_toggle_item: a LinearLayout row with a SwitchCompat and its title text.
 */
public final class FeatureFlagToggleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checked state and any listener are read and set through this field; the binding wires no
   * listener itself.
   */
  @NonNull
  public final SwitchCompat toggleButton;

  @NonNull
  public final TextView toggleTitle;

  private FeatureFlagToggleItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat toggleButton,
      @NonNull TextView toggleTitle) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.toggleTitle = toggleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFlagToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFlagToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so a container can add the row later;
    // attaching, when asked, is the explicit addView below.
    View root = inflater.inflate(R.layout.feature_flag_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFlagToggleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the last one tried, so the exception
    // names the first missing view.
    int id;
    missingId: {
      // toggle_button is tried before toggle_title, so if both are absent the exception names
      // toggle_button.
      id = R.id.toggle_button;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggle_title;
      TextView toggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (toggleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new FeatureFlagToggleItemBinding((LinearLayout) rootView, toggleButton, toggleTitle);
    }
    // id here is whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

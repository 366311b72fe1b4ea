// View binding of res/layout/modal_tick_item_view.xml, written by hand in the form the Android build generates.
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

/**
 * Binds modal_tick_item_view: a LinearLayout root holding a single required TextView.
 */
public final class ModalTickItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; the binding sets no text on it.
   */
  @NonNull
  public final TextView tvItem;

  private ModalTickItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalTickItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalTickItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with a parent given, the row still gets that parent's layout params but
    // is only added when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_tick_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalTickItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the last one tried, so the exception
    // names the first missing view.
    int id;
    missingId: {
      // With one lookup, id can only be tv_item when the exception is thrown.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ModalTickItemViewBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent tv_item aborts binding instead of leaving tvItem null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

// View binding of res/layout/common_airship_modal_dialog.xml, written by hand in the form the Android build generates.
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

/**
 * Binds common_airship_modal_dialog: the root plus ten required children, which are two button
 * containers with their labels, three images, a title, a message and a list.
 */
public final class CommonAirshipModalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnNegative;

  @NonNull
  public final RelativeLayout btnPositive;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ImageView imageViewCloseButton;

  @NonNull
  public final ImageView imgView;

  /**
   * Only the list view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerPointListView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNegative;

  @NonNull
  public final TextView textViewPositive;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommonAirshipModalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnNegative,
      @NonNull RelativeLayout btnPositive,
      @NonNull ImageView imageTick,
      @NonNull ImageView imageViewCloseButton,
      @NonNull ImageView imgView,
      @NonNull RecyclerView recyclerPointListView,
      @NonNull TextView textViewMessage,
      @NonNull TextView textViewNegative,
      @NonNull TextView textViewPositive,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imageTick = imageTick;
    this.imageViewCloseButton = imageViewCloseButton;
    this.imgView = imgView;
    this.recyclerPointListView = recyclerPointListView;
    this.textViewMessage = textViewMessage;
    this.textViewNegative = textViewNegative;
    this.textViewPositive = textViewPositive;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, not a new inflation.
    return rootView;
  }

  @NonNull
  public static CommonAirshipModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAirshipModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the dialog's root; the parent, when given,
    // still supplies layout params to it.
    View root = inflater.inflate(R.layout.common_airship_modal_dialog, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAirshipModalDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the last one tried, so the exception
    // names the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: with img_view and text_view_title both absent, the chain
      // stops at img_view, the fifth lookup, and the message names only it.
      id = R.id.btn_negative;
      RelativeLayout btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      RelativeLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_tick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.image_view_close_button;
      ImageView imageViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseButton == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.recycler_point_list_view;
      // The generic findChildViewById result is assigned without a type check, so a view of
      // another type under this id fails at this assignment with ClassCastException.
      RecyclerView recyclerPointListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPointListView == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_negative;
      TextView textViewNegative = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegative == null) {
        break missingId;
      }

      id = R.id.text_view_positive;
      TextView textViewPositive = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositive == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; any other
      // root fails here with ClassCastException.
      return new CommonAirshipModalDialogBinding((LinearLayout) rootView, btnNegative, btnPositive, imageTick, imageViewCloseButton, imgView, recyclerPointListView, textViewMessage, textViewNegative, textViewPositive, textViewTitle);
    }
    // Only reached through a break, when id holds the absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

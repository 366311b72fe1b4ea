// View binding of res/layout/basic_dialog.xml, written by hand in the form the Android build generates.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

/**
 * Holds the root of basic_dialog and six required children; bind fills every field or throws, so
 * none is null once built.
 */
public final class BasicDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root is another view
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCloseButton;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewPositive;

  @NonNull
  public final TextView textViewTitle;

  private BasicDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnPositive,
      @NonNull ImageView imageView,
      @NonNull ImageView imageViewCloseButton,
      @NonNull TextView textViewMessage,
      @NonNull TextView textViewPositive,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.imageView = imageView;
    this.imageViewCloseButton = imageViewCloseButton;
    this.textViewMessage = textViewMessage;
    this.textViewPositive = textViewPositive;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against and are
    // dropped; use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the returned view is the layout's root, not the parent; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.basic_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the last one tried, so the exception
    // names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_positive;
      // Searched among the root's descendants only, not the root itself.
      RelativeLayout btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_close_button;
      ImageView imageViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseButton == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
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

      // Reached only when all six lookups found their view.
      return new BasicDialogBinding((LinearLayout) rootView, btnPositive, imageView, imageViewCloseButton, textViewMessage, textViewPositive, textViewTitle);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/btn_positive when
    // that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws rather than return a partial binding, and both inflate overloads pass this on to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

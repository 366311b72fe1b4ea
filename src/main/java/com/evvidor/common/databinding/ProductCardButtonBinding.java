/*
 * Binds the product_card_button layout to typed fields. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by ID and returns a holder for the root
 * ConstraintLayout, or throws with the name of the first ID it could not find.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;
import com.news.screens.ui.misc.AsyncTextView;

public final class ProductCardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productButton;

  @NonNull
  public final AsyncTextView productButtonText;

  private ProductCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productButton, @NonNull AsyncTextView productButtonText) {
    this.rootView = rootView;
    this.productButton = productButton;
    this.productButtonText = productButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params for the root
    // while attachment still follows the caller's flag.
    View root = inflater.inflate(R.layout.product_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of this labelled block to the shared throw
    // below. Reaching the return means every child was found.
    missingId: {
      ConstraintLayout productButton = ViewBindings.findChildViewById(rootView, R.id.product_button);
      if (productButton == null) {
        id = R.id.product_button;
        break missingId;
      }

      AsyncTextView productButtonText = ViewBindings.findChildViewById(rootView, R.id.product_button_text);
      if (productButtonText == null) {
        id = R.id.product_button_text;
        break missingId;
      }

      // The root is cast directly, so passing a view that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new ProductCardButtonBinding((ConstraintLayout) rootView, productButton, productButtonText);
    }
    // getResourceName gives the full package:id/entry form, so the message names the absent view,
    // for example ending in id/product_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user_message_banner layout, whose root is a PermanentSnackbarLayout, to an action icon
 * and a message text field. Both inflate overloads build the tree and end in bind. bind requires
 * both children and throws, naming the first missing ID, if either lookup comes back null.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;
import com.news.screens.ui.misc.PermanentSnackbarLayout;

public final class UserMessageBannerBinding implements ViewBinding {
  @NonNull
  private final PermanentSnackbarLayout rootView;

  @NonNull
  public final ImageView ivUserMessageAction;

  @NonNull
  public final TextView tvUserMessage;

  private UserMessageBannerBinding(@NonNull PermanentSnackbarLayout rootView,
      @NonNull ImageView ivUserMessageAction, @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.ivUserMessageAction = ivUserMessageAction;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public PermanentSnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params at inflation. Actual attachment happens
    // just below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.user_message_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child assigns its ID and breaks to the throw after this block, which avoids
    // repeating the error code in each branch.
    missingId: {
      ImageView ivUserMessageAction = ViewBindings.findChildViewById(rootView, R.id.iv_user_message_action);
      if (ivUserMessageAction == null) {
        id = R.id.iv_user_message_action;
        break missingId;
      }

      // This runs only after the action icon was found, so a layout missing both views reports
      // iv_user_message_action.
      TextView tvUserMessage = ViewBindings.findChildViewById(rootView, R.id.tv_user_message);
      if (tvUserMessage == null) {
        id = R.id.tv_user_message;
        break missingId;
      }

      // The root is cast to PermanentSnackbarLayout. A root of any other type throws
      // ClassCastException instead of returning a binding.
      return new UserMessageBannerBinding((PermanentSnackbarLayout) rootView, ivUserMessageAction,
          tvUserMessage);
    }
    // Converting the integer ID with getResourceName makes the exception text readable, giving
    // package:id/tv_user_message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

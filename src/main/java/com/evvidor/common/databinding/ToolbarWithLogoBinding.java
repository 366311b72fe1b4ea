/*
 * Binds the toolbar_with_logo layout, whose root is a Toolbar, to typed fields. inflate builds the
 * tree and delegates to bind. bind finds the logo image and title text by ID, reuses the root as
 * the toolbar field, and throws with the resource name of the first child it cannot find.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

public final class ToolbarWithLogoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView logoHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarWithLogoBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView logoHeader,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.logoHeader = logoHeader;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. It is added to the parent only when the caller asks.
    View root = inflater.inflate(R.layout.toolbar_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both children are absent the error names logo_header,
      // not toolbar_title.
      AppCompatImageView logoHeader = ViewBindings.findChildViewById(rootView, R.id.logo_header);
      if (logoHeader == null) {
        id = R.id.logo_header;
        break missingId;
      }

      // The toolbar field is the root view itself and not a child, so it needs no lookup or null
      // check, and toolbar and getRoot() return the same object.
      Toolbar toolbar = (Toolbar) rootView;

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }

      // The same cast root fills both rootView and toolbar. A root that is not a Toolbar throws
      // ClassCastException before this point.
      return new ToolbarWithLogoBinding((Toolbar) rootView, logoHeader, toolbar, toolbarTitle);
    }
    // The ID held from the failed branch becomes its full resource name, so the message shows
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to six views of activity_landazo_comment under a ConstraintLayout root. The
 * inflate overloads build that layout and hand it to bind. bind looks the views up one after
 * another and constructs the binding only after the last lookup succeeds, and getRoot returns the
 * same root bind was given.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of activity_landazo_comment; all fields are non-null once bind returns, since
 * bind throws otherwise.
 */
public final class ActivityLandazoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar landazoToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityLandazoCommentBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = constraintLayout;
    this.appBar = appBarLayout;
    this.backArrow = appCompatImageView;
    this.container = frameLayout;
    this.scroll = nestedScrollView;
    this.landazoToolbar = toolbar;
    this.toolbarTitle = textView;
  }

  @NonNull
  public static ActivityLandazoCommentBinding bind(@NonNull View view) {
    // The lookups run in a fixed order and each assigns i before searching, so after a failure i
    // names the first absent ID; if back_arrow and container exist but scroll does not, the
    // message reports scroll even when later views are also missing.
    int i = R.id.app_bar;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, i);
    if (appBarLayout != null) {
      i = R.id.back_arrow;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
      if (appCompatImageView != null) {
        i = R.id.container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
          i = R.id.scroll;
          NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, i);
          if (nestedScrollView != null) {
            i = R.id.landazo_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
              i = R.id.toolbar_title;
              TextView textView = ViewBindings.findChildViewById(view, i);
              if (textView != null) {
                // The root view is cast, not searched for, so it must be a ConstraintLayout; the
                // six children come from lookups below it.
                return new ActivityLandazoCommentBinding((ConstraintLayout) view, appBarLayout,
                    appCompatImageView, frameLayout, nestedScrollView, toolbar, textView);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into its full resource name for the message, and it
    // throws instead if these resources do not know the ID.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityLandazoCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityLandazoCommentBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand,
    // which needs viewGroup to be non-null.
    View inflate = layoutInflater.inflate(R.layout.activity_landazo_comment, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}

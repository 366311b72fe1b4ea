/*
 * Binds the views of the activity_feature_flag layout under a LinearLayout root. The inflate
 * methods build the tree from that layout and hand it to bind. bind looks up five required
 * children and keeps them in final fields. A missing child stops construction with an exception,
 * so a returned binding always has every field set, and getRoot returns the root the lookups ran
 * on.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView logoHeader;

  @NonNull
  public final RecyclerView recyclerFeatureList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFeatureFlagBinding(@NonNull LinearLayout linearLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = linearLayout;
    this.appBar = appBarLayout;
    this.logoHeader = appCompatImageView;
    this.recyclerFeatureList = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = textView;
  }

  @NonNull
  public static ActivityFeatureFlagBinding bind(@NonNull View view) {
    // i always holds the ID being looked up, so when a lookup returns null and the nested ifs fall
    // through, the exception below names the first missing view; if app_bar is found but
    // logo_header is not, i is R.id.logo_header.
    int i = R.id.app_bar;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, i);
    if (appBarLayout != null) {
      i = R.id.logo_header;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
      if (appCompatImageView != null) {
        i = R.id.recycler_feature_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
          i = R.id.toolbar;
          Toolbar toolbar = ViewBindings.findChildViewById(view, i);
          if (toolbar != null) {
            i = R.id.toolbar_title;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
              // The root is cast rather than looked up, so a layout whose root is not a
              // LinearLayout fails here with ClassCastException.
              return new ActivityFeatureFlagBinding((LinearLayout) view, appBarLayout, appCompatImageView, recyclerView, toolbar, textView);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityFeatureFlagBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityFeatureFlagBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to addView below, which needs a non-null viewGroup whenever attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.activity_feature_flag, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}

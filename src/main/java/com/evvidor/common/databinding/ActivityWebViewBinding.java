/*
 * Binds activity_web_view, a ConstraintLayout root with six required children, among them a
 * WebView and browser navigation controls. The inflate overloads create the tree and pass it to
 * bind. bind resolves each child in turn and throws on the first one missing, so a binding only
 * exists with every field present.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView browserBackButton;

  @NonNull
  public final TextView browserDoneButton;

  @NonNull
  public final ImageView browserForwardButton;

  @NonNull
  public final LinearLayout tapToTry;

  @NonNull
  public final ConstraintLayout topBarContainer;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull WebView webView) {
    this.rootView = constraintLayout;
    this.browserBackButton = imageView;
    this.browserDoneButton = textView;
    this.browserForwardButton = imageView2;
    this.tapToTry = linearLayout;
    this.topBarContainer = constraintLayout2;
    this.webview = webView;
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    // i is reassigned before each lookup and read only on failure, so the exception names exactly
    // the ID that came back null, for example browser_forward_button when the two before it were
    // found.
    int i = R.id.browser_back_button;
    ImageView imageView = ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.browser_done_button;
      TextView textView = ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.browser_forward_button;
        ImageView imageView2 = ViewBindings.findChildViewById(view, i);
        if (imageView2 != null) {
          i = R.id.tapToTry;
          LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
          if (linearLayout != null) {
            i = R.id.top_bar_container;
            // This ConstraintLayout is a separate child found by ID, distinct from the root
            // ConstraintLayout cast below.
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
              i = R.id.webview;
              WebView webView = ViewBindings.findChildViewById(view, i);
              if (webView != null) {
                // This call holds two ConstraintLayout and two ImageView arguments, so their order
                // must match the constructor: back before forward, root before top bar.
                return new ActivityWebViewBinding((ConstraintLayout) view, imageView, textView, imageView2, linearLayout, constraintLayout, webView);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses no parent and no attaching.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView, which requires a non-null viewGroup when attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.activity_web_view, viewGroup, false);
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

/*
 * Looks up the activity's toolbar, provider text and recycler view in a view tree and writes them
 * into its fields, then clears them again on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws when an id is absent or its view has the
 * wrong type, so a layout lacking any of the three ids fails at binding time.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class KeyQuoteDataActivity_ViewBinding implements Unbinder {
  private KeyQuoteDataActivity target;

  @UiThread
  public KeyQuoteDataActivity_ViewBinding(KeyQuoteDataActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyQuoteDataActivity_ViewBinding(KeyQuoteDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.providerText = Utils.findRequiredViewAsType(source, R.id.key_quote_data_provider_text, "field 'providerText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.key_quote_data_recycler_view, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyQuoteDataActivity target = this.target;
    // Setting target to null first makes a second unbind call throw here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.providerText = null;
    target.recycler = null;
  }
}

/*
 * Binds the activity's toolbar field to its view and clears it again on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class CyririaArticleActivity_ViewBinding implements Unbinder {
    private CyririaArticleActivity target;

    @UiThread
    public CyririaArticleActivity_ViewBinding(CyririaArticleActivity target) {
        // Uses the window's decor view as the search root, so the toolbar is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CyririaArticleActivity_ViewBinding(CyririaArticleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CyririaArticleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}

/*
 * Fills the activity's three view fields from its layout and clears them again on unbind.
 */
package com.evvidor.galdevia.cyriria.ui.pdfRenderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvidor.galdevia.cyriria.R;

public class PDFViewPagerActivity_ViewBinding implements Unbinder {
    private PDFViewPagerActivity target;

    @UiThread
    public PDFViewPagerActivity_ViewBinding(PDFViewPagerActivity target) {
        // Uses the window's decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PDFViewPagerActivity_ViewBinding(PDFViewPagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when a view id is missing or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageCounter = Utils.findRequiredViewAsType(source, R.id.pageCounter, "field 'pageCounter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PDFViewPagerActivity target = this.target;
        // Calling unbind a second time throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.pageCounter = null;
    }
}

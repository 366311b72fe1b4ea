package com.evvidor.common.ui.frame;

import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Each click passes the bound uri and context, plus the clicked view, to startViewIntent.
 */
public final class UriClickListener implements View.OnClickListener {
    public final Uri    uri;
    public final Context context;

    public UriClickListener(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        ProductCardFrame.ViewHolder.startViewIntent(uri, context, it);
    }
}

package com.evvidor.common.ui.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Each click opens the bound uri with ACTION_VIEW from the bound context.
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
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}

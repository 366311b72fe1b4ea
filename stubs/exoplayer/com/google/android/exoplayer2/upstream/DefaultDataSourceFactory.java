// Stand-in for ExoPlayer 2 (core) in this build: the default data source factory; it holds the context
// and the user agent it was made with.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final Context context;
    @Nullable public final String userAgent;

    public DefaultDataSourceFactory(@NonNull Context context, @Nullable String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }
}

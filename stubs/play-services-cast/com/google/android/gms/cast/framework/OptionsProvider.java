// Stand-in for the Play services Cast framework in this build: what the app implements to give
// CastContext its options.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface OptionsProvider {
    @NonNull
    CastOptions getCastOptions(@NonNull Context context);

    @Nullable
    List<SessionProvider> getAdditionalSessionProviders(@NonNull Context context);
}

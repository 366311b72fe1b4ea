package com.sylavel.galdevia.ui.pdf.glide;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry the Glide annotation processor makes for the app's {@link PdfGlideModule}; only the
 * one call the PDF gallery makes.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        return Glide.with(view);
    }
}

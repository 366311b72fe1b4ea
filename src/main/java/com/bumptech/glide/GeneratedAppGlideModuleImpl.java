package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sylavel.galdevia.ui.pdf.glide.PdfGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What the Glide annotation processor generates for the app's one AppGlideModule: Glide finds this
 * class by name when it starts and lets {@link PdfGlideModule} add the PDF page loader.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final PdfGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new PdfGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}

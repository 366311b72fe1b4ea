package com.sylavel.galdevia.di;

import androidx.annotation.NonNull;

import com.sylavel.galdevia.di.app.GaldeViaComponent;

/**
 * Implemented by the application that holds the GaldeVia component.
 */
public interface HasGaldeViaComponent {
    @NonNull
    GaldeViaComponent getGaldeViaComponent();
}

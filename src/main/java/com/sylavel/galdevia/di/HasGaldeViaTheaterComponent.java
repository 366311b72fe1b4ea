package com.sylavel.galdevia.di;

import androidx.annotation.NonNull;

import com.news.screens.di.HasScreenKitTheaterComponent;
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent;

/**
 * Implemented by the activities that hold a GaldeVia theater subcomponent.
 */
public interface HasGaldeViaTheaterComponent extends HasScreenKitTheaterComponent {
    @NonNull
    @Override
    GaldeViaTheaterSubcomponent getTheaterSubcomponent();
}

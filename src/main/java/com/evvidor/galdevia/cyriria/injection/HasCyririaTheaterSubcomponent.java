package com.evvidor.galdevia.cyriria.injection;

import androidx.annotation.NonNull;

import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent;

/**
 * Lets hosts hand out the Cyriria theater subcomponent so callers need no cast.
 */
public interface HasCyririaTheaterSubcomponent extends HasGaldeViaTheaterComponent  {

    @NonNull
    @Override
    CyririaTheaterSubcomponent getTheaterSubcomponent();

}

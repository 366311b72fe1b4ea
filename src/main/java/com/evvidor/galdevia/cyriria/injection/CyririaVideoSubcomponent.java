package com.evvidor.galdevia.cyriria.injection;

import com.sylavel.galdevia.video.di.VideoModule;
import com.sylavel.galdevia.video.di.VideoScope;
import com.sylavel.galdevia.video.di.VideoSubcomponent;

import dagger.Subcomponent;

/**
 * The video extension's subcomponent in the Cyriria graph, built from GaldeVia's VideoModule, as
 * the audio extension's is from its AudioModule.
 */
@Subcomponent(
        modules = {
                VideoModule.class
        }
)
@VideoScope
public abstract class CyririaVideoSubcomponent extends VideoSubcomponent {

    @Subcomponent.Builder
    public static abstract class Builder extends VideoSubcomponent.Builder<CyririaVideoSubcomponent, Builder> {
    }
}

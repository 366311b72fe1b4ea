package com.sylavel.galdevia.di

import com.news.screens.di.HasScreenKitTheaterComponent
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent

/**
 * Implemented by the activities that hold a GaldeVia theater subcomponent.
 */
interface HasGaldeViaTheaterComponent : HasScreenKitTheaterComponent {
    override val theaterSubcomponent: GaldeViaTheaterSubcomponent
}

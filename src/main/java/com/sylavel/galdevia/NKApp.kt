package com.sylavel.galdevia

import com.sylavel.galdevia.di.app.GaldeViaComponent

/**
 * The application as the older frames see it: it hands out the GaldeVia component.
 */
interface NKApp {
    fun component(): GaldeViaComponent
}

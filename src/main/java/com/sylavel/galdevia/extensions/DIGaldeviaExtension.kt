package com.sylavel.galdevia.extensions

import com.sylavel.galdevia.GaldeviaExtension
import com.sylavel.galdevia.di.app.GaldeViaComponent

/**
 * An extension with its own Dagger subcomponent, built from the application component once that
 * exists.
 */
interface DIGaldeviaExtension<S> : GaldeviaExtension {
    val subcomponent: S

    fun initSubcomponent(component: GaldeViaComponent)
}

package com.sylavel.galdevia.di.app

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Marks the GaldeVia default bindings that [GaldeViaDynamicProvider] hands out.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class GaldeVia

package com.sylavel.galdevia.audio.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Marks the GaldeVia default audio bindings that [AudioDynamicProvider] hands out.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class GaldeVia

package com.sylavel.galdevia.audio.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * A binding annotated with this scope gets one instance per [AudioSubcomponent].
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioScope

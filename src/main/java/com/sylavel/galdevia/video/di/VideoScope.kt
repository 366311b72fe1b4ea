package com.sylavel.galdevia.video.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * A binding annotated with this scope gets one instance per [VideoSubcomponent].
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoScope

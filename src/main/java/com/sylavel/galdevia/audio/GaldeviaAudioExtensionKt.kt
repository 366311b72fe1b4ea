@file:JvmName("GaldeviaAudioExtensionKt")

package com.sylavel.galdevia.audio

import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.audio.di.AudioSubcomponent

/**
 * Throws NoSuchElementException if no GaldeviaAudioExtension is registered; the first match is
 * used.
 */
fun GaldeViaApplication.audioSubcomponent(): AudioSubcomponent =
    (galdeviaExtensions.first { it is GaldeviaAudioExtension } as GaldeviaAudioExtension).subcomponent

/*
 * Audio event that carries a playback position given in milliseconds.
 */
package com.sylavel.galdevia.audio.event

open class AudioSeekEvent(val positionMs: Long) : AudioEvent()

/*
 * Audio event that reports whether playback is now running.
 */
package com.sylavel.galdevia.audio.event

open class AudioPlayingEvent(val isPlaying: Boolean) : AudioEvent()

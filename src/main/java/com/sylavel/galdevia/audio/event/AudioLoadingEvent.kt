/*
 * Declares an AudioEvent subtype that carries an optional Uri.
 */
package com.sylavel.galdevia.audio.event

import android.net.Uri

/**
 * The uri may be null, so readers must handle that case.
 */
open class AudioLoadingEvent(val uri: Uri?) : AudioEvent()

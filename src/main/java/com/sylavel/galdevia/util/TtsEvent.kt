/*
 * Values of the helper's state flow: four engine-wide states as singletons, and per-utterance
 * playback and file-synthesis events carrying the utteranceId.
 */
package com.sylavel.galdevia.util

import java.io.File

sealed interface TtsEvent {
    object Loading : TtsEvent
    object Error : TtsEvent
    object Initialized : TtsEvent
    object NotInstalled : TtsEvent

    /**
     * These classes don't override equals, so each new instance is emitted even with the same id.
     */
    class PlaybackStarted(val utteranceId: String) : TtsEvent
    class PlaybackDone(val utteranceId: String) : TtsEvent
    class PlaybackError(val utteranceId: String, val errorCode: Int) : TtsEvent

    class FileSynthesizingStarted(val utteranceId: String) : TtsEvent
    class FileSynthesizingDone(val utteranceId: String, val file: File) : TtsEvent
    class FileSynthesizingStopped(val utteranceId: String) : TtsEvent
    class FileSynthesizingError(val utteranceId: String, val errorCode: Int) : TtsEvent
}

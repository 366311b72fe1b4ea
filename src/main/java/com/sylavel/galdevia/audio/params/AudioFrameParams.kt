package com.sylavel.galdevia.audio.params

/**
 * Parameters of the audio extension's "audio" frame; the fields are those of the shared audio
 * frame model.
 */
open class AudioFrameParams : com.sylavel.galdevia.data.api.model.AudioFrameParams {
    constructor() : super()

    constructor(from: AudioFrameParams) : super(from)
}

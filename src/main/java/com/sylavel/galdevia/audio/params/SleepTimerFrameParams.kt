package com.sylavel.galdevia.audio.params

/**
 * Parameters of the audio extension's sleep timer; the fields are those of the shared sleep timer
 * model.
 */
open class SleepTimerFrameParams : com.sylavel.galdevia.data.api.model.SleepTimerFrameParams {
    constructor() : super()

    constructor(from: SleepTimerFrameParams) : super(from)
}

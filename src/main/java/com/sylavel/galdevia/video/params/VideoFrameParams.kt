package com.sylavel.galdevia.video.params

/**
 * Parameters of the video extension's "video" frame; the fields are those of the shared video
 * frame model.
 */
open class VideoFrameParams : com.sylavel.galdevia.data.api.model.VideoFrameParams {
    constructor() : super()

    constructor(from: VideoFrameParams) : super(from)
}

package com.news.screens.models.base

/**
 * The frames of a screen. Its own Gson adapter can skip frames that fail to parse or verify
 * (SKAppConfig.skipInvalidFrames).
 */
open class FrameList : ArrayList<FrameParams> {
    constructor() : super()

    constructor(frames: Collection<FrameParams>) : super(frames)
}

package com.news.screens.frames.states

/**
 * Keeps the state of frames while the app runs, so a frame made again can take up where it was.
 */
interface RuntimeFrameStateManager {
    fun restore(id: String): FrameState?

    fun store(state: FrameState)
}

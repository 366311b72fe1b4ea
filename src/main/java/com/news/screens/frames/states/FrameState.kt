package com.news.screens.frames.states

import java.io.Serializable

/**
 * Base class for all frame states. The state of the frame can help to recreate it after it has
 * been destroyed
 */
abstract class FrameState(val id: String) : Serializable

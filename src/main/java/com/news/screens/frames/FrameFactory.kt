package com.news.screens.frames

import android.content.Context
import com.news.screens.models.base.FrameParams

/**
 * Makes the [Frame] for params of type [P]. [typeKey] is the "type" of those params in the
 * documents, and [paramClass] the class they are read into.
 */
interface FrameFactory<P : FrameParams> {
    fun make(context: Context, params: P): Frame<*>?

    fun paramClass(): Class<P>

    fun typeKey(): String
}

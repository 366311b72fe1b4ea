/*
 * Parameters for the progress frame, including a shared preset whose type is the frame's TYPE and
 * whose height is intrinsic.
 */
package com.sylavel.galdevia.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

open class IndeterminateProgressFrameParams : FrameParams {
    companion object {
        /**
         * This is a single shared object with settable fields, so any change to it is seen by
         * every user.
         */
        val INSTANCE = IndeterminateProgressFrameParams().also {
            it.type = IndeterminateProgressFrame.TYPE
            it.height = Height.intrinsic()
        }
    }

    constructor(frameParams: FrameParams) : super(frameParams)
    constructor() : super()
}

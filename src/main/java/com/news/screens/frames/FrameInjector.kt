package com.news.screens.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions

/**
 * Changes the frames of a screen before they are shown, for example to add ads between them.
 * [injectionMode] tells which change is asked for.
 */
interface FrameInjector {
    fun inject(
        injectionMode: Int,
        screenId: String,
        frames: List<FrameParams>,
        vendorExtensions: VendorExtensions?
    ): List<FrameParams>
}

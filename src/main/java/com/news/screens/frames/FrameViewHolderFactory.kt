package com.news.screens.frames

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Makes the view holders for the view types in [getViewTypes].
 */
interface FrameViewHolderFactory<VH : FrameViewHolderRegistry.FrameViewHolder<*>> {
    fun getViewTypes(): Array<String>

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): VH
}

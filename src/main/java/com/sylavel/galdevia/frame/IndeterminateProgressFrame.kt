/*
 * A frame that shows a fixed indeterminate-progress layout and binds no data from its params.
 * Factory builds it for the TYPE key, and ViewHolderFactory inflates indeterminate_progress_frame
 * for VIEW_TYPE_COMMENTS_PROGRESS. Its ViewHolder adds nothing to the base holder.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.galdevia.R

open class IndeterminateProgressFrame(context: Context, params: IndeterminateProgressFrameParams) : Frame<IndeterminateProgressFrameParams>(context, params) {

    companion object {
        /**
         * IndeterminateProgressFrameParams.INSTANCE sets this as its type, so the preset params
         * carry the same key that Factory.typeKey returns.
         */
        const val TYPE = "indeterminateProgress"
        const val VIEW_TYPE_COMMENTS_PROGRESS = "IndeterminateProgressFrame.VIEW_TYPE_COMMENTS_PROGRESS"
    }

    /**
     * This value must match the single view type ViewHolderFactory reports.
     */
    override val viewType: String = VIEW_TYPE_COMMENTS_PROGRESS

    /**
     * This frame has no text to style.
     */
    override fun setFrameTextStyle() {

    }

    class Factory : FrameFactory<IndeterminateProgressFrameParams> {
        override fun paramClass(): Class<IndeterminateProgressFrameParams> = IndeterminateProgressFrameParams::class.java
        override fun typeKey(): String = TYPE

        override fun make(context: Context, params: IndeterminateProgressFrameParams): IndeterminateProgressFrame {
            return IndeterminateProgressFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_COMMENTS_PROGRESS)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.indeterminate_progress_frame, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * The holder has no fields and no bind override, because the inflated layout is static.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<IndeterminateProgressFrame>(itemView)
}

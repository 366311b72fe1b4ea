package com.sylavel.galdevia.frame

import com.news.screens.frames.FrameViewHolderRegistry
import javax.inject.Inject

/**
 * The expandable frame, as far as the component injects it: the registry its view holder makes its
 * child views with.
 */
abstract class ExpandableFrame {
    open class ViewHolder {
        @Inject
        lateinit var viewHolderFactory: FrameViewHolderRegistry
    }
}

package com.news.screens.ui.misc.frameOwner

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

/**
 * The activity that shows frames, for frames that put views over the screen or start activities.
 */
interface FrameOwner {
    /** The group over the screen content where frames may add their own views. */
    fun getContentViewGroup(): ViewGroup

    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, callback: ActivityCallback)
}

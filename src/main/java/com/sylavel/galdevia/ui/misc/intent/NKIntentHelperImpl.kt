/*
 * Builds intents that open the video player and passes every other SKIntentHelper call to the
 * wrapped helper.
 */
package com.sylavel.galdevia.ui.misc.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.SKIntentHelper
import com.news.screens.ui.video.VideoPlayerActivity

/**
 * Interface delegation means only createVideoIntent is written here, and all other SKIntentHelper
 * members go to skIntentHelper.
 */
open class NKIntentHelperImpl(protected val ctx: Context,
                              protected val videoUriTransformer: VideoUriTransformer,
                              protected val skIntentHelper: SKIntentHelper) : SKIntentHelper by skIntentHelper, NKIntentHelper {

    override fun createVideoIntent(url: String, bundle: Bundle?): Intent {
        val uri = videoUriTransformer.transform(url)
        val launchVideoIntent = Intent(ctx, VideoPlayerActivity::class.java)
        // A caller's bundle is reused and changed in place, so any "video_uri" already in it is
        // overwritten.
        val extras = bundle ?: Bundle()
        extras.putParcelable("video_uri", uri)
        launchVideoIntent.putExtras(extras)
        return launchVideoIntent
    }
}

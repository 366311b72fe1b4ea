package com.sylavel.galdevia.video.api

import android.content.Context
import android.content.Intent
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.video.VideoPlayerActivity

/**
 * Opens a video in the player activity, its url first made playable by the transformer. The title
 * goes along as [Intent.EXTRA_TITLE].
 */
open class VideoIntentHelperImpl(
    protected val context: Context,
    protected val videoUriTransformer: VideoUriTransformer
) : VideoIntentHelper {

    override fun createVideoIntent(url: String, title: String?): Intent? =
        Intent(context, VideoPlayerActivity::class.java).apply {
            putExtras(VideoPlayerActivity.ExtrasBuilder(videoUriTransformer.transform(url)).build())
            title?.let { putExtra(Intent.EXTRA_TITLE, it) }
        }
}

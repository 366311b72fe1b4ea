/*
 * Holds the settings for a tweet frame: the tweet, its style and theme, three optional text styles
 * and whether action buttons are shown. The copy constructor first copies the base FrameParams
 * fields, then builds new Tweet and TextStyle objects, so changing a copy's text styles or tweet
 * id leaves the source unchanged.
 */
package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle
import com.sylavel.galdevia.frame.TweetFrame
import java.io.Serializable

open class TweetFrameParams : FrameParams {
    var tweet: Tweet? = null
    var style: TweetFrame.TweetStyle? = null
    var theme: TweetFrame.TweetTheme? = null

    var primaryTextStyle: TextStyle? = null

    var linkTextStyle: TextStyle? = null

    var authorTextStyle: TextStyle? = null

    @SerializedName("showActionButtons")
    var isShowActionButtons: Boolean = false

    constructor() : super()

    /**
     * A null tweet or text style stays null. Style and theme are assigned as the same references,
     * not rebuilt.
     */
    constructor(from: TweetFrameParams) : super(from) {
        tweet = from.tweet?.let {
            Tweet(it)
        }
        style = from.style
        theme = from.theme
        primaryTextStyle = from.primaryTextStyle?.let {
            TextStyle(it)
        }
        linkTextStyle = from.linkTextStyle?.let {
            TextStyle(it)
        }
        authorTextStyle = from.authorTextStyle?.let {
            TextStyle(it)
        }
        isShowActionButtons = from.isShowActionButtons
    }

    /**
     * Carries only an id, and its copy constructor copies just that field.
     */
    open class Tweet : Serializable {
        var id: String? = null

        constructor()

        constructor(from: Tweet) {
            id = from.id
        }
    }
}

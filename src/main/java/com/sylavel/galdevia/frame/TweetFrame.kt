/*
 * Shows one tweet inside a frame by looking up the tweet's id and drawing either a tweet view or
 * an error layout. The Factory builds the frame from its params. The ViewHolderFactory gives each
 * holder an empty FrameLayout. On bind, the holder copies style, theme and text styles from the
 * params. It then loads the tweet on the frame's high-priority scheduler and, on the main thread,
 * replaces the container's children with the result. The style and theme fields are lateinit, so
 * bind must set them before addTweetView runs.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.TextStyle
import com.news.screens.util.color.ColorParserImpl
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.TweetFrameParams
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.BaseTweetView
import com.twitter.sdk.android.tweetui.CompactTweetView
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.TweetView

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Frame whose params carry the tweet and its display options; viewType ties it to the holder
 * produced by ViewHolderFactory.
 */
open class TweetFrame(context: Context, params: TweetFrameParams) : Frame<TweetFrameParams>(context, params) {

    enum class TweetStyle {
        REGULAR, CUSTOM, COMPACT
    }

    enum class TweetTheme {
        LIGHT, DARK
    }

    /**
     * Must equal the single entry returned by ViewHolderFactory.getViewTypes, since both read
     * VIEW_TYPE_TWEET.
     */
    override val viewType: String get() = VIEW_TYPE_TWEET

    override fun setFrameTextStyle() {
        // no op; text styles are configured at the view holder level
    }

    open class Factory : FrameFactory<TweetFrameParams> {
        override fun typeKey(): String = "tweet"

        override fun paramClass(): Class<TweetFrameParams> = TweetFrameParams::class.java

        override fun make(context: Context, params: TweetFrameParams): TweetFrame = TweetFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_TWEET)

        /**
         * The inflater and viewTypeId are ignored; the container starts empty and is filled later
         * by addTweetView or addErrorView.
         */
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder =
            ViewHolder(FrameLayout(parent.context))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TweetFrame>(itemView) {

        /**
         * The cast holds for holders made by makeViewHolder, which always passes a FrameLayout; a
         * holder built around a non-ViewGroup view throws here.
         */
        protected val view: ViewGroup = itemView as ViewGroup

        /**
         * Assigned only in bind, so reading style or theme before bind throws
         * UninitializedPropertyAccessException.
         */
        protected lateinit var style: TweetStyle
        protected var showActionButtons: Boolean = false
        protected lateinit var theme: TweetTheme

        protected var primaryTextStyle: TextStyle? = null
        protected var authorTextStyle: TextStyle? = null
        protected var linkTextStyle: TextStyle? = null

        /**
         * Inflates with attachToRoot false so the error layout can be added after removeAllViews
         * clears any earlier tweet or error view.
         */
        protected open fun addErrorView(viewGroup: ViewGroup) {
            val error = LayoutInflater.from(itemView.context)
                .inflate(R.layout.tweet_frame_error, viewGroup, false)
            with(viewGroup) {
                removeAllViews()
                addView(error)
            }
        }

        /**
         * Picks a style resource first, then the view class. For example, COMPACT with DARK and
         * showActionButtons true gives tw__TweetDarkWithActionsStyle in a CompactTweetView. For
         * CUSTOM, both steps go to hooks that throw UnsupportedOperationException unless
         * overridden, and bind catches that.
         */
        protected open fun addTweetView(viewGroup: ViewGroup, result: Result<Tweet>) {
            val styleResId = when (style) {
                TweetFrame.TweetStyle.REGULAR,
                TweetFrame.TweetStyle.COMPACT -> when (theme) {
                    TweetFrame.TweetTheme.LIGHT -> if (showActionButtons) {
                        R.style.tw__TweetLightWithActionsStyle
                    } else {
                        R.style.tw__TweetLightStyle
                    }
                    TweetFrame.TweetTheme.DARK -> if (showActionButtons) {
                        R.style.tw__TweetDarkWithActionsStyle
                    } else {
                        R.style.tw__TweetDarkStyle
                    }
                }
                TweetFrame.TweetStyle.CUSTOM -> getCustomStyleResId(result.data)
            }
            // REGULAR and COMPACT share the theme-based style above and differ only in the view
            // class built here.
            val tweetView = when (style) {
                TweetFrame.TweetStyle.REGULAR -> TweetView(itemView.context, result.data, styleResId)
                TweetFrame.TweetStyle.COMPACT -> CompactTweetView(itemView.context, result.data, styleResId)
                TweetFrame.TweetStyle.CUSTOM -> getCustomTweetView(itemView.context, result.data, styleResId)
            }.apply {
                applyStyles(this)
            }
            with(viewGroup) {
                removeAllViews()
                // The tag is set before the view is attached, so the attached tweet view always
                // carries TWEET_FRAME_TAG.
                tweetView.tag = TWEET_FRAME_TAG
                addView(tweetView)
            }
        }

        /**
         * Each lookup is null-safe, so a tweet style without the text or screen-name view just
         * skips that styling. textScale and colorStyles come from the base holder.
         */
        protected open fun applyStyles(tweetView: BaseTweetView) {
            tweetView.findViewById<TextView>(R.id.tw__tweet_text)?.let { primaryTextView ->
                primaryTextStyle?.let { textStyle ->
                    // Scale text size if defined
                    textScale?.subscribe(primaryTextView, textStyle, colorStyles)
                }
                // Only textColor is used from the link style; it is parsed into a color int and
                // applied to the links in the tweet text.
                linkTextStyle?.let { textStyle ->
                    // Set link text color if defined
                    textStyle.textColor?.let { textColor ->
                        primaryTextView.setLinkTextColor(ColorParserImpl.parse(textColor))
                    }
                }
            }

            tweetView.findViewById<TextView>(R.id.tw__tweet_author_screen_name)?.let { authorTextView ->
                authorTextStyle?.let { textStyle ->
                    // Scale text size if defined
                    textScale?.subscribe(authorTextView, textStyle, colorStyles)
                }
            }
        }

        /**
         * If `setStyle` is called with [com.sylavel.galdevia.frame.TweetFrame.TweetStyle.CUSTOM] you must override
         * this method and add your own logic for getting a style resId from a tweet
         *
         * @throws UnsupportedOperationException
         */
        protected open fun getCustomStyleResId(tweet: Tweet): Int =
            throw UnsupportedOperationException("Override method for getting 'styleResId' for 'CUSTOM' style")

        /**
         * If `setStyle` is called with [com.sylavel.galdevia.frame.TweetFrame.TweetStyle.CUSTOM] you must override
         * this method and add your own logic for getting a [BaseTweetView] for your custom style resId
         *
         * @throws UnsupportedOperationException
         */
        protected open fun getCustomTweetView(context: Context, tweet: Tweet, styleResId: Int): BaseTweetView =
            throw UnsupportedOperationException("Override method for getting 'BaseTweetView' for 'CUSTOM' style")

        /**
         * Copies every option from params before starting the load, because addTweetView reads
         * these fields when the result arrives.
         */
        override fun bind(frame: TweetFrame) {
            super.bind(frame)
            val params = frame.params
            // Missing style or theme falls back to REGULAR and LIGHT, so the lateinit fields are
            // always set here.
            style = params.style ?: TweetStyle.REGULAR
            theme = params.theme ?: TweetTheme.LIGHT
            primaryTextStyle = params.primaryTextStyle
            authorTextStyle = params.authorTextStyle
            linkTextStyle = params.linkTextStyle
            showActionButtons = params.isShowActionButtons

            params.tweet?.let { tweet ->
                try {
                    // A null id is turned into NumberFormatException, so it shares the catch below
                    // with an id that toLong rejects.
                    val tweetId = tweet.id?.toLong() ?: throw NumberFormatException()
                    // Wraps the callback-based loader in a Single. It is added to disposable so
                    // the subscription can be cleared with the holder's other work.
                    disposable.add(Single.create { emitter: SingleEmitter<Result<Tweet>> ->
                        TweetUtils.loadTweet(tweetId, object : Callback<Tweet>() {
                            override fun success(result: Result<Tweet>) {
                                emitter.onSuccess(result)
                            }

                            // Logs and forwards the failure, so the error branch of subscribe
                            // shows the error layout.
                            override fun failure(exception: TwitterException) {
                                Timber.e(exception, "Failed to load tweet for id: ${tweet.id}")
                                emitter.onError(exception)
                            }
                        })
                    }.subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { result: Result<Tweet> ->
                                try {
                                    // Catches UnsupportedOperationException from the CUSTOM hooks,
                                    // so an unconfigured custom style shows the error layout
                                    // instead of crashing.
                                    addTweetView(view, result)
                                } catch (e: UnsupportedOperationException) {
                                    addErrorView(view)
                                }
                            },
                            { throwable: Throwable ->
                                addErrorView(view)
                            }
                        ))
                } catch (e: NumberFormatException) {
                    Timber.e(e, "Invalid tweet id: ${tweet.id}")
                    addErrorView(view)
                }
            } ?: run {
                Timber.w("Tweet frame had null tweet object")
                addErrorView(view)
            }
        }
    }

    companion object {
        /**
         * Tag placed on every tweet view that addTweetView attaches to the container.
         */
        protected const val TWEET_FRAME_TAG = "tweet_frame_tag"
        private const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
    }
}

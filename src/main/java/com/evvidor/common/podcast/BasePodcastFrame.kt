/*
 * A podcast card frame built on AudioFrame. It picks a card view type from the style id, binds a
 * podcast's title, date, duration and share fields into a view holder, and writes shared analytics
 * maps. When the media session reports metadata for the holder's own URL, the callback reads the
 * real duration on a background coroutine, at most once per URL. It caches the formatted text and
 * percent offsets, then updates the label and track data on the main thread. All caches live in
 * the companion, so every frame and holder in the process shares them.
 */
package com.evvidor.common.podcast

import android.content.Context
import android.media.MediaMetadataRetriever
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.text.format.DateUtils
import android.util.LruCache
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.net.toUri
import com.evvidor.common.R
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.evvidor.common.util.DJUtils
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.ui.NCImageView
import com.sylavel.galdevia.audio.app.widget.AudioControlView
import com.sylavel.galdevia.audio.frame.AudioFrame
import com.sylavel.galdevia.audio.params.AudioFrameParams
import com.sylavel.galdevia.data.api.model.Media
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanPrivate")
open class BasePodcastFrame(context: Context, params: AudioFrameParams) : AudioFrame(context, params) {

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.media.title, textStyles)
    }

    /**
     * Only the exact style id "no-show" selects the no-show card view. A null or any other id
     * falls back to the show card view.
     */
    override val viewType: String get() {
        return if (params.styleID != null
            && params.styleID == STYLE_NO_SHOW_CARD_VIEW) VIEW_TYPE_NO_SHOW_CARD_VIEW else VIEW_TYPE_SHOW_CARD_VIEW
    }

    companion object {
        /**
         * Used as a set, with each key equal to its value. It marks URLs whose duration fetch has
         * already started, so later metadata callbacks don't launch a second one.
         */
        @JvmField
        internal val loadedUrls = HashMap<String, String>()
        @JvmField
        internal val formattedDurations = HashMap<String, String>()
        /**
         * Maps a content URL to one millisecond offset per percentList entry. It holds 50 entries
         * and evicts the least recently used.
         */
        val trackTimeList = LruCache<String, Array<String>>(50)
        /**
         * Percent points converted by computePercentTimes, in this order.
         */
        val percentList = listOf(0, 25, 50, 75, 99)
        /**
         * The seek listener passes this map as-is to analytics, so its events describe whichever
         * podcast was bound or measured last.
         */
        val trackData: MutableMap<String, String> = HashMap()
        /**
         * Maps a content URL to a snapshot copy of trackData taken at bind time.
         */
        val baseTrackData = LruCache<String, Map<String, String>>(50)
        const val VIEW_TYPE_SHOW_CARD_VIEW: String = "ScrollingGalleryFrame.SHOW"
        const val VIEW_TYPE_NO_SHOW_CARD_VIEW: String = "ScrollingGalleryFrame.NoShow"
        const val STYLE_NO_SHOW_CARD_VIEW: String = "no-show"
        const val TOKEN_BUNDLE_KEY: String = "TOKEN_BUNDLE_KEY"
        const val DATE_TIME_CONVERT_VALUE = 1000
        const val full_percent = 100.0
        /**
         * timeFormat divides milliseconds into whole seconds, millisecondFormal turns seconds back
         * into milliseconds, and DATE_TIMES scales startDateTimeUTC from seconds to milliseconds.
         */
        const val timeFormat = 1000
        const val minuteOfSecond = 60
        const val millisecondFormal = 1000L
        const val DATE_TIMES = 1000
        const val PODCASTS = "podcasts"
        const val RTM_ARTICLE = "RTM_article"
        const val RTM_PLAYLIST = "RTM_playlist"
        const val NAME_OF_PODCAST_PREFIX = "DJPodcasts_Podcast_"
        const val GUID_PREFIX = "podcast_"
        const val IDENTIFIES_RTM_AUDIO = "podcast.column"
        const val PODCAST_STREAM_FORMAT = "podcast.stream.format"
        const val LENGTH_OF_PODCAST_IN_SECONDS = "podcast.length"
        const val NAME_OF_PODCAST = "podcastepisodename"
        const val PODCAST_ID = "podcastid"
        const val PODCAST_MODULE_TRACKER = "module.tracker"

        /**
         * The returned listener seeks on every user-driven change and reports one event when the
         * touch ends. A single change counts as a tap on the bar. Several changes ending past the
         * start point count as a right swipe. Leftward drags report nothing.
         */
        fun onSeekChangeListener(
            mediaController: MediaControllerCompat,
            analyticsManager: CommonAnalyticsManager
        ): SeekBar.OnSeekBarChangeListener {

            return object : SeekBar.OnSeekBarChangeListener {
                private var startProgress: Int = 0
                var progressChangedCount = 0

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // Progress goes straight into seekTo, which takes milliseconds, so the
                        // bar's max must be in milliseconds too.
                        mediaController.transportControls?.seekTo(progress.toLong())
                        progressChangedCount++
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Example: a drag from 30000 to 45000 with many progress steps gives a count
                    // above 1 and a higher end point, so it reports a swipe right.
                    progressChangedCount = 0
                    startProgress = seekBar?.progress ?: 0
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    when {
                        progressChangedCount == 1 -> analyticsManager.trackPodcastfpbClick(trackData)
                        progressChangedCount > 1 && (seekBar?.progress ?: 0) > startProgress -> analyticsManager.trackPodcastSwipeRight(trackData)
                    }
                    // Cleared here as well as at touch start, so the next gesture starts its count
                    // from zero.
                    progressChangedCount = 0
                }
            }
        }
    }

    /**
     * Views not in the layout are null. bind dereferences topicText and dateText with !!, so every
     * layout used here must have them.
     */
    open class ViewHolder(itemView: View) : AudioFrame.ViewHolder(itemView) {

        protected val topicText: TextView? = itemView.findViewById<TextView>(R.id.tv_podcast_title)
        protected val dateText: TextView? = itemView.findViewById<TextView>(R.id.tv_podcast_date)
        protected val subscriptionText: TextView? = itemView.findViewById<TextView>(R.id.tv_subscription)
        protected val shareButton: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_share)
        protected val podcastImage: NCImageView? = itemView.findViewById<NCImageView>(R.id.podcast_thumbnail)
        protected val podcastFrameView: View? = itemView.findViewById<View>(R.id.podcast_frame)
        protected val clView: View? = itemView.findViewById<View>(R.id.cl_podcast)

        /**
         * Copied from media.extras in bind. Each stays null when its extra is absent.
         */
        var shareUrl: String? = null
        var theaterId: String? = null
        var screenId: String? = null
        var guid: String? = null
        var column: String? = null

        override fun bind(frame: AudioFrame) {
            super.bind(frame)

            // Throws ClassCastException if the frame's params aren't PodcastFrameParams, even
            // though the constructor accepts any AudioFrameParams.
            val params = frame.params as PodcastFrameParams
            var media = Media()
            // Any style other than "simple" leaves these views' visibility as it is.
            if (params.style != null && params.style == "simple"){
                clView?.visibility =View.GONE
                subscriptionText?.visibility =View.GONE
                shareButton?.visibility =View.GONE
            }
            // trackData is one map shared by every holder, so each bind overwrites the previous
            // podcast's values. baseTrackData receives a copy of it.
            trackData.put(PODCAST_MODULE_TRACKER, RTM_ARTICLE)
            media = frame.params.media
            if (media != null) {
                shareUrl = media.extras["shareUrl"]
                theaterId = media.extras["theaterId"]
                screenId = media.extras["screenId"]
                guid = media.extras["guid"]
                column = media.extras["column"]
            } else return
            topicText!!.text = media.title.text
            textScale!!.subscribe(topicText, colorStyles)

            // Turns seconds into milliseconds, e.g. 1700000000 becomes 1700000000000. A null start
            // time throws.
            val timestampSeconds: Long = media.startDateTimeUTC!! * DATE_TIMES
            dateText!!.text = DJUtils.formatDate(Date(timestampSeconds))

            // A duration already read from the stream wins. Otherwise formatElapsedTime takes
            // seconds, so a duration of 3725 shows "1:02:05".
            if (formattedDurations.containsKey(media.contentUrl)) {
                controls.tvTimeTotal?.text = formattedDurations[media.contentUrl]
            } else {
                controls.tvTimeTotal?.text = DateUtils.formatElapsedTime(media.duration ?: 0L)
            }
            trackData.put(NAME_OF_PODCAST, NAME_OF_PODCAST_PREFIX + "${media.title.text}")
            // A null guid becomes "podcast_null" through the string template.
            trackData.put(PODCAST_ID, GUID_PREFIX + "$guid")
            trackData.put(LENGTH_OF_PODCAST_IN_SECONDS, "${media.duration}")
            trackData.put(PODCAST_STREAM_FORMAT, "user initiated")
            trackData.put(IDENTIFIES_RTM_AUDIO, column ?: "")
            // Stores a copy so later writes to the shared trackData don't change this URL's
            // snapshot.
            baseTrackData.put(media.contentUrl, HashMap(trackData))
            // Podcast frames use the contentSource as the description and fall back to the title
            media.description = media.contentSource ?: media.title

            transform.toMediaDescription(media)
        }

        /**
         * Each call builds a new callback from the holder's current controller, controls and
         * media.
         */
        override fun getControllerCallback(): MediaControllerCompat.Callback {
            return MediaControllerCallback(mediaController, controls, media)
        }

        protected inner class MediaControllerCallback(mediaController: MediaControllerCompat?, val controls: AudioControlView, val media: Media?) : AudioFrame.BaseViewHolder.MediaControllerCallback() {
            private val mediaController: MediaControllerCompat? = mediaController

            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)

                // A missing URI makes uri null, and its toString() is "null". That isn't blank, so
                // it ends in the mismatch branch below.
                val key = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                val uri = key?.toUri()

                val urlString = uri.toString()

                // Checked in order: blank URL, another player's URL, duration already cached,
                // fetch already started. Only a URL that passes all four starts a fetch.
                if (urlString.isBlank()) {
                    return
                } else if (urlString != media?.contentUrl) {
                    // The callback isn't for this player
                    return
                } else if (formattedDurations.containsKey(urlString)) {
                    controls.tvTimeTotal?.text = formattedDurations[urlString]
                    return
                } else if (loadedUrls.containsKey(urlString)) {
                    return
                } else {
                    // The controls get the controller only on the path that starts the first fetch
                    // for this URL.
                    this.mediaController?.also {
                        controls.setMediaController(it)
                    }
                    // The URL is marked before the launch, so metadata arriving during the fetch
                    // returns early. A failed fetch keeps the mark and is not retried.
                    loadedUrls[urlString] = urlString
                    try {
                        GlobalScope.launch(Dispatchers.Default) {
                            val retriever = MediaMetadataRetriever()
                            val time = try {
                                // Reads the remote stream with an empty header map. Any failure is
                                // logged and yields null.
                                retriever.setDataSource(urlString, HashMap<String, String>())
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            } catch (e: Exception) {
                                Timber.d(e.toString())
                                null
                            } finally {
                                // Released in finally, so the retriever is freed on success and on
                                // failure.
                                retriever.release()
                            }
                            // A null duration ends the coroutine quietly, leaving the label at the
                            // bind-time value.
                            val timeInMillisec = time?.toLong() ?: return@launch
                            // Truncates to whole seconds, e.g. 185900 ms gives 185 s, which
                            // formats as "03:05".
                            val duration = timeInMillisec / timeFormat
                            val formattedTime: String = DateUtils.formatElapsedTime(duration)
                            trackTimeList.put(urlString, computePercentTimes(formattedTime))
                            // Views and the shared maps are updated on the main thread, the same
                            // thread bind writes them from.
                            withContext(Dispatchers.Main) {
                                trackData.put(LENGTH_OF_PODCAST_IN_SECONDS, duration.toString())
                                // Copies this URL's bind snapshot, or trackData if the entry was
                                // evicted, and overwrites only the length. media.contentUrl equals
                                // urlString here.
                                baseTrackData.put(media?.contentUrl!!, HashMap(baseTrackData.get(urlString) ?: trackData).apply {
                                    put(LENGTH_OF_PODCAST_IN_SECONDS, duration.toString())
                                })
                                formattedDurations[urlString] = formattedTime
                                controls.tvTimeTotal?.text = formattedTime
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e.toString())
                    }
                }
            }

            /**
             * Parses the formatted time back into total milliseconds and returns each percent
             * point's offset as text. Example: "03:05" gives 185000 ms, so the result is 0, 46250,
             * 92500, 138750, 183150.
             */
            fun computePercentTimes(totalSeconds: String): Array<String> {
                val hourAndMinAndSecondArray: List<String> = totalSeconds.split(":")
                val timeOriginal = Array(percentList.size, { "" })
                // Handles both "MM:SS" and "H:MM:SS"
                val totalSecond =
                    hourAndMinAndSecondArray.fold(0L) { acc, part -> acc * minuteOfSecond + part.toInt() } *
                            millisecondFormal
                var i = 0

                for (cate in percentList) {
                    // Each percent is divided as a Double, and the product is truncated toward
                    // zero by toLong.
                    timeOriginal[i] = ((cate / full_percent.toDouble()) * totalSecond)
                        .toLong().toString()
                    i++
                }
                return timeOriginal
            }
        }
    }

    /**
     * Registers this frame under the "audioplayer" type key and builds a BasePodcastFrame from
     * PodcastFrameParams.
     */
    class Factory : FrameFactory<PodcastFrameParams> {
        override fun typeKey(): String {
            return "audioplayer"
        }

        override fun paramClass(): Class<PodcastFrameParams> {
            return PodcastFrameParams::class.java
        }

        override fun make(context: Context, params: PodcastFrameParams): Frame<*> {
            return BasePodcastFrame(context, params)
        }
    }

    interface FrameActionListener {
        fun displayMiniPlayer()
    }
}

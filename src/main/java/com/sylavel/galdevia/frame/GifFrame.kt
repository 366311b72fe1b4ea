/*
 * Shows an animated GIF. Glide downloads it as a file on a background scheduler, it is wrapped in
 * a GifDrawable, and it is played or held stopped on the main thread. bind wires the play-button
 * and image taps, starts the load and adds its subscription to the holder's disposable; unbind
 * clears the image, recycles the drawable and disposes that subscription. Playback state lives in
 * gifDrawable and stoppedPlaying: auto-play params start playback, tapping the image stops it, and
 * visibility changes pause it or resume it unless the user stopped it. Non-looping GIFs play once
 * and then stop through the animation-completed callback.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.CheckResult
import com.bumptech.glide.Glide
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.GifFrameParams
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import timber.log.Timber

open class GifFrame(context: Context, params: GifFrameParams) : Frame<GifFrameParams>(context, params) {

    override val viewType: String = VIEW_TYPE_GIF

    override fun setFrameTextStyle() {
        // Do nothing, no text
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<GifFrame>(itemView), AnimationListener {

        /**
         * True after an explicit stop, so becoming visible again does not restart playback. start
         * clears it, and pause leaves it unchanged.
         */
        private var stoppedPlaying = false
        private val viewGroup: ViewGroup?
        private var imageView: ImageView? = itemView.findViewById<ImageView>(R.id.gif_frame_view)
        private var gifDrawable: GifDrawable? = null
        private var playButton: ImageView? = itemView.findViewById<ImageView>(R.id.btn_play)

        /**
         * Extends the base map so that accessibility items keyed "image" and "playButton" are
         * applied to those two views.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf(
                "image" to assignAccessibility(imageView),
                "playButton" to assignAccessibility(playButton)
            )

        init {
            // Expects the inflated root to be a RelativeLayout. stop, start and pause look up the
            // play button through this view group.
            viewGroup = itemView as RelativeLayout?
            imageView = itemView.findViewById<ImageView>(R.id.gif_frame_view)
            playButton = itemView.findViewById<ImageView>(R.id.btn_play)
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun bind(frame: GifFrame) {
            super.bind(frame)
            playButton?.setOnClickListener {
                if (gifDrawable == null) {
                    Timber.w("Click triggered but the gif drawable is null, skipping.")
                    return@setOnClickListener
                }
                // Removing the listener and setting loopCount to 0 makes a manual play loop
                // without end, even for a non-looping frame, because onAnimationCompleted no
                // longer fires to stop it.
                gifDrawable?.removeAnimationListener(this@ViewHolder)
                gifDrawable?.loopCount = 0
                start()
            }
            imageView?.setOnClickListener { stop() }
            // The download runs on the high-priority scheduler because call blocks on the Glide
            // future. The result comes back on the main thread, since handling it touches views.
            val gifObservable = GifObservable.instance.call(frame, itemView)
                .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())

            val subscriber = GifSubscriber()
            disposable.add(gifObservable.subscribe({ gif -> subscriber.onSuccess(gif) }, { error -> subscriber.onError(error) }))
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (gifDrawable == null) {
                Timber.w("onVisibilityChange called but gifDrawable is null, skipping.")
                return
            }
            if (visible) {
                if (!stoppedPlaying) {
                    start()
                }
            } else {
                pause()
            }
        }

        private fun onGifReady(gif: GifDrawable) {
            gifDrawable = gif
            imageView?.setImageDrawable(gifDrawable)
            val frame = frame
            if (frame == null) {
                Timber.w("onGifReady called but frame is null, skipping.")
                return
            }
            if (gifDrawable == null) {
                Timber.w("onGifReady called but gifDrawable is null, skipping.")
                return
            }
            val params = frame.params
            // With auto-play and looping, loopCount 0 plays without end. With auto-play but no
            // looping, loopCount 1 plus this listener plays one pass, after which
            // onAnimationCompleted calls stop and shows the play button. Without auto-play the GIF
            // stays stopped with the play button visible.
            if (params.isAutoPlay) {
                if (gifDrawable != null) {
                    if (params.isLooping) {
                        gifDrawable!!.loopCount = 0
                    } else {
                        gifDrawable!!.loopCount = 1
                        gifDrawable!!.addAnimationListener(this)
                    }
                }
                start()
            } else {
                stop()
            }
        }

        override fun onAnimationCompleted(loopNumber: Int) {
            val frame = frame
            if (frame != null) {
                if (!frame.params.isLooping) {
                    stop()
                }
            }
        }

        override fun unbind() {
            super.unbind()
            if (imageView != null) {
                imageView!!.setImageDrawable(null)
            }
            // Recycling releases the drawable's native bitmap. The field is then nulled so that
            // later visibility callbacks and clicks take the null-drawable branches.
            gifDrawable?.stop()
            gifDrawable?.recycle()
            gifDrawable = null
            // Disposing the subscriptions means a load still in flight is not delivered to this
            // holder.
            disposable.dispose()
        }

        private fun stop() {
            stoppedPlaying = true
            if (gifDrawable != null) {
                gifDrawable!!.stop()
            } else {
                Timber.w("stop called but gifDrawable is null, not stopping.")
            }
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }

        private fun start() {
            stoppedPlaying = false
            if (gifDrawable != null) {
                gifDrawable!!.start()
            } else {
                Timber.w("start called but gifDrawable is null, not starting.")
            }
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.GONE
            viewGroup?.isFocusable = false
        }

        private fun pause() {
            if (gifDrawable != null) {
                gifDrawable!!.pause()
            } else {
                Timber.w("pause called but gifDrawable is null, not pausing.")
            }
            viewGroup?.findViewById<View>(R.id.btn_play)?.visibility = View.VISIBLE
        }

        /**
         * Passes the loaded drawable to onGifReady and then requests layout. onSubscribe does
         * nothing because bind tracks the subscription through the holder's disposable.
         */
        inner class GifSubscriber : SingleObserver<GifDrawable> {

            override fun onSubscribe(disposable: Disposable) {
                // Nothing to do
            }

            override fun onSuccess(gif: GifDrawable) {
                onGifReady(gif)
                requestLayout()
            }

            override fun onError(t: Throwable) {
                Timber.e(t, "Error loading gif")
            }
        }

        private class GifObservable {

            @CheckResult
            fun call(frame: GifFrame, itemView: View): Single<GifDrawable> {
                // Blocks the subscribing thread on the Glide file future; an exception from get is
                // thrown inside create and reaches onError. Each subscription starts a fresh
                // download request. The isDisposed check skips building a GifDrawable that no one
                // would receive.
                return Single.create { subscriber: SingleEmitter<GifDrawable> ->
                    val url = frame.params.image?.url
                    val gifUri = url?.let { frame.imageUriTransformer.transform(url) }
                    val fileFuture = Glide.with(itemView).asFile().load(gifUri).submit()
                    val gifFile = fileFuture.get()
                    if (!subscriber.isDisposed) {
                        subscriber.onSuccess(GifDrawable(gifFile))
                    }
                }
            }

            companion object {

                /**
                 * One instance shared by every view holder; the class keeps no state.
                 */
                val instance = GifObservable()
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_GIF)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.gif_frame, parent, false))
        }
    }

    /**
     * Ties the "gif" type key to GifFrame, whose VIEW_TYPE_GIF matches the type that the
     * view-holder factory serves.
     */
    open class Factory : FrameFactory<GifFrameParams> {

        override fun typeKey(): String {
            return "gif"
        }

        override fun paramClass(): Class<GifFrameParams> {
            return GifFrameParams::class.java
        }

        override fun make(context: Context, params: GifFrameParams): Frame<*> {
            return GifFrame(context, params)
        }
    }

    companion object {
        private const val VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF"
    }
}

/*
 * Shows an ad inside a plain FrameLayout built in code. Each bind makes the container visible and
 * picks the first ad unit in the params whose name maps to a provider in the NKAppConfig ad
 * manager. That provider's placeholder becomes the container background and its ad view is added
 * to the container; a successful load clears the placeholder. A load error, or the lack of a unit
 * or an ad manager, hides the slot. The holder keeps the current ad view and provider, so that
 * unbind, teardown and view destruction hand back and remove that same view.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ads.AdLoadListener
import com.sylavel.galdevia.ads.adunits.AdUnit
import com.sylavel.galdevia.ads.providers.AdProvider
import com.sylavel.galdevia.data.api.model.AdFrameParams
import timber.log.Timber

/**
 * An ad slot. The first ad unit whose provider is registered in the config's ad manager fills it;
 * its placeholder shows until then, and the slot closes when no ad comes.
 */
open class AdFrame(context: Context, params: AdFrameParams) : Frame<AdFrameParams>(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_AD

    override fun setFrameTextStyle() {}

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AdFrame>(itemView) {
        @JvmField
        protected val container: FrameLayout = itemView as FrameLayout

        private var adView: View? = null
        private var provider: AdProvider<AdUnit>? = null

        override fun bind(frame: AdFrame) {
            super.bind(frame)
            // Visibility is restored on every bind because an earlier teardown may have left this
            // recycled container GONE.
            container.visibility = View.VISIBLE
            loadAd()
        }

        /**
         * Loads the ad of the bound frame into the container.
         */
        protected open fun loadAd() {
            val frame = frame ?: return
            // A config that is not an NKAppConfig gives no ad manager, and the slot is then torn
            // down below.
            val adManager = (frame.appConfig as? NKAppConfig)?.adManager
            // Units with no name, or whose name has no registered provider, are skipped. For
            // example, with units [A, B] and only B registered, B is chosen.
            val adUnit = frame.params.providers.orEmpty()
                .firstOrNull { unit -> unit.name?.let { adManager?.getProvider(it) } != null }
            if (adManager == null || adUnit == null) {
                tearDownAdFrame()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val provider = adManager.getProvider(adUnit.name!!) as AdProvider<AdUnit>
            this.provider = provider
            val context = itemView.context
            container.background = provider.getPlaceholderResource(context, adUnit.size.orEmpty())
            // loadAd returns the view at once, and it is added right away. The listener later
            // either clears the placeholder or tears the slot down.
            val view = provider.loadAd(context, adUnit, object : AdLoadListener {
                override fun onSuccess() {
                    container.background = null
                }

                override fun onError() {
                    Timber.w("Ad %s did not load", adUnit.name)
                    tearDownAdFrame()
                }
            })
            // Kept so that releaseAd can give this exact view back to the provider and remove it
            // from the container.
            adView = view
            container.addView(view)
        }

        /**
         * Closes the slot when no ad fills it.
         */
        protected open fun tearDownAdFrame() {
            // Releasing first removes the failed ad view before the container is hidden.
            releaseAd()
            container.background = null
            container.visibility = View.GONE
        }

        private fun releaseAd() {
            // The provider is asked to clean up only when an ad view exists. Both references are
            // cleared afterwards, so a second release does nothing.
            adView?.let { view ->
                provider?.cleanupAd(view)
                container.removeView(view)
            }
            adView = null
            provider = null
        }

        override fun unbind() {
            // Without this, a recycled holder would add a second ad view to the same container at
            // its next bind.
            releaseAd()
            super.unbind()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            releaseAd()
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_AD)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
    }

    open class Factory : FrameFactory<AdFrameParams> {
        override fun make(context: Context, params: AdFrameParams): Frame<*> = AdFrame(context, params)

        override fun paramClass(): Class<AdFrameParams> = AdFrameParams::class.java

        /**
         * Names the frame type that this factory makes.
         */
        override fun typeKey(): String = "ad"
    }

    companion object {
        const val VIEW_TYPE_AD = "AdFrame.VIEW_TYPE_AD"
    }
}

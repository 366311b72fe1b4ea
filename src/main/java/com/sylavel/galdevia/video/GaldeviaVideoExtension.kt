package com.sylavel.galdevia.video

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.galdevia.chromecast.api.GaldeviaChromecast
import com.sylavel.galdevia.di.app.GaldeViaComponent
import com.sylavel.galdevia.extensions.DIGaldeviaExtension
import com.sylavel.galdevia.video.di.HasVideoSubcomponentBuilder
import com.sylavel.galdevia.video.di.VideoSubcomponent
import com.sylavel.galdevia.video.frame.VideoFrame

/**
 * A configurable extension point for enabling video playback within the GaldeVia.
 */
open class GaldeviaVideoExtension constructor(
    val galdeviaChromecast: GaldeviaChromecast? = null
) : DIGaldeviaExtension<VideoSubcomponent> {

  /**
   * Reading subcomponent before initSubcomponent throws UninitializedPropertyAccessException.
   */
  private lateinit var _subcomponent: VideoSubcomponent

  override val subcomponent: VideoSubcomponent
    get() = _subcomponent

  override fun initSubcomponent(component: GaldeViaComponent) {
    // The component must implement HasVideoSubcomponentBuilder, or this cast throws
    // ClassCastException.
    _subcomponent = (component as HasVideoSubcomponentBuilder)
        .videoSubcomponentBuilder()
        .videoConfig(configBuilder.build())
        .build()
  }

  /**
   * This is read in initSubcomponent, after construction, so a subclass override is used there.
   * The default builder is still created during construction.
   */
  open val configBuilder: VideoConfig.Builder<*> = DefaultVideoConfig.Builder()
      .apply {
        // Chromecast is enabled only when one is passed in; otherwise the built config reports
        // isChromecastEnabled as false.
        galdeviaChromecast?.let {
          enableChromecast(it)
        }
      }

  /**
   * Override this method to add video specific [Theater] mappings.
   * @param registry the [TypeRegistry] that will be updated with [Theater] mappings.
   */
  override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
    // Overrides should call super so the base mappings are kept.
    super.registerTheaters(registry)
  }

  /**
   * Override this method to add video specific [Background] mappings.
   * @param registry the [TypeRegistry] that will be updated with [Background] mappings.
   */
  override fun registerBackgrounds(registry: TypeRegistry<Background>) {
    super.registerBackgrounds(registry)
  }

  /**
   * Override this method to add video specific [Addition] mappings.
   * @param registry the [TypeRegistry] that will be updated with [Addition] mappings.
   */
  override fun registerAdditions(registry: TypeRegistry<Addition>) {
    super.registerAdditions(registry)
  }

  /**
   * Override this method to add video specific [Action] mappings.
   * @param registry the [TypeRegistry] that will be updated with [Action] mappings.
   */
  override fun registerActions(registry: TypeRegistry<Action>) {
    super.registerActions(registry)
  }

  /**
   * Override this method to add video specific frame factory mappings.
   * @param registry the [FrameRegistry] that will be updated with frame mappings.
   */
  override fun registerFrames(registry: FrameRegistry) {
    super.registerFrames(registry)

    // The video frame is registered after the base frames from super.
    registry.registerFrame(VideoFrame.Factory(), VideoFrame.ViewHolderFactory())
  }
}

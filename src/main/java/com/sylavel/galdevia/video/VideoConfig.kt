package com.sylavel.galdevia.video

import com.sylavel.galdevia.chromecast.api.GaldeviaChromecast

/**
 * Defines configuration options that control module behavior.
 */
abstract class VideoConfig(
    builder: Builder<*>
) {
  /**
   * This is read once when the config is built, so later enableChromecast calls on the builder
   * don't change it.
   */
  protected val galdeviaChromecast: GaldeviaChromecast? = builder.galdeviaChromecast

  /**
   * Whether or not the Chromecast feature has been enabled.
   */
  val isChromecastEnabled: Boolean
    get() = galdeviaChromecast != null

  /**
   * Base Builder for configuration defaults.
   */
  abstract class Builder<T : Builder<T>> {
    /**
     * The [VideoConfig] contract.
     */
    abstract fun build(): VideoConfig

    internal var galdeviaChromecast: GaldeviaChromecast? = null

    /**
     * Enables the Chromecast feature with the passed [GaldeviaChromecast].
     */
    open fun enableChromecast(galdeviaChromecast: GaldeviaChromecast): T {
      this.galdeviaChromecast = galdeviaChromecast
      // The cast holds only when each subclass declares itself as T. This lets chained calls
      // return the concrete builder.
      @Suppress("UNCHECKED_CAST")
      return this as T
    }
  }
}

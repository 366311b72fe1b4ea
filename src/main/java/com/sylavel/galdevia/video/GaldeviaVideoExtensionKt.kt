package com.sylavel.galdevia.video

import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.video.di.VideoSubcomponent

/**
 * Returns the [VideoSubcomponent] of the registered [GaldeviaVideoExtension].
 */
fun GaldeViaApplication.videoSubcomponent(): VideoSubcomponent {
  // first() throws NoSuchElementException when no GaldeviaVideoExtension is registered. Subclasses
  // also match, and the earliest one wins.
  return galdeviaExtensions
      .first { it is GaldeviaVideoExtension }
      .let { galdeviaAuthenticationExtension ->
        (galdeviaAuthenticationExtension as GaldeviaVideoExtension).subcomponent
      }
}

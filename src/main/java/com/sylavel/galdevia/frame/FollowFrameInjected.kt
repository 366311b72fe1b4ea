package com.sylavel.galdevia.frame

import com.news.screens.repository.local.storage.FollowManager
import javax.inject.Inject

/**
 * What the component injects into a follow frame: the follow manager.
 */
open class FollowFrameInjected {
    @Inject
    lateinit var followManager: FollowManager<*>
}

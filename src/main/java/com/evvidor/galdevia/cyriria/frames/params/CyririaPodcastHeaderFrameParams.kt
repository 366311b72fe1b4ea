package com.evvidor.galdevia.cyriria.frames.params

import com.evvidor.common.podcast.PodcastHeaderFrameParams

/**
 * Adds no members; it only gives Cyriria header frames their own PodcastHeaderFrameParams subtype.
 */
class CyririaPodcastHeaderFrameParams : PodcastHeaderFrameParams()

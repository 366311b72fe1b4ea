/*
 * Marks audio frame parameters as Cyriria podcast frames by wrapping them in PodcastFrameParams.
 */
package com.evvidor.galdevia.cyriria.frames.params

import com.evvidor.common.podcast.PodcastFrameParams
import com.sylavel.galdevia.audio.params.AudioFrameParams

class CyririaPodcastFrameParams(
        frameParams: AudioFrameParams
) : PodcastFrameParams(frameParams)

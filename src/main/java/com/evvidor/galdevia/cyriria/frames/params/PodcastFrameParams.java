/*
 * Adds an accessor for the media thumbnail to audio frame params, building a podcast frame's
 * params by copying an existing AudioFrameParams.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.Image;
import com.sylavel.galdevia.data.api.model.AudioFrameParams;

public class PodcastFrameParams extends AudioFrameParams {
    public PodcastFrameParams(@NonNull AudioFrameParams audioFrameParams) { super(audioFrameParams);}

    @Nullable
    public Image getImage() {
        return media.getThumbnail();
    }
}

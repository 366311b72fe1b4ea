/*
 * Read-only model of an interest topic frame, holding target screen and theater IDs, the topic
 * text, and background colors for portrait and landscape. The portrait color is marked non-null
 * and the landscape color nullable.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class CyririaInterestTopicFrameParams extends FrameParams {

    @Nullable
    private String screenId;

    @NonNull
    private String theaterId;

    @NonNull
    private Text text;

    @NonNull
    private String portraitBackgroundColor;

    @Nullable
    private String landscapeBackgroundColor;

    @Nullable
    public String getScreenId() {
        return screenId;
    }

    @NonNull
    public String getTheaterId() {
        return theaterId;
    }

    /**
     * Returns the text field; the class has no field named interest.
     */
    @NonNull
    public Text getInterest() {
        return text;
    }

    @NonNull
    public String getPortraitBackgroundColor() {
        return portraitBackgroundColor;
    }

    @Nullable
    public String getLandscapeBackgroundColor() {
        return landscapeBackgroundColor;
    }
}

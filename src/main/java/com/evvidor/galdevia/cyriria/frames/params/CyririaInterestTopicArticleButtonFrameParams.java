/*
 * Read-only model of an interest topic button frame: a theater ID marked non-null, plus an
 * optional screen ID, button text and button background color, each exposed through a getter with
 * no setters.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class CyririaInterestTopicArticleButtonFrameParams extends FrameParams {

    @Nullable
    private String screenId;

    @NonNull
    private String theaterId;

    @Nullable
    private Text text;

    @Nullable
    private String buttonBackgroundColor;

    @Nullable
    public String getScreenId() {
        return screenId;
    }

    @NonNull
    public String getTheaterId() {
        return theaterId;
    }

    @Nullable
    public Text getText() {
        return text;
    }

    @Nullable
    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }
}

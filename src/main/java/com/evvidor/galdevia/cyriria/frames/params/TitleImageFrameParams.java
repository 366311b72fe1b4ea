/*
 * Frame parameters for a title-with-image frame: the linked article, an image style from
 * TitleImageFrame, a title text, an image and a divider. The article is reported as the single
 * screen the frame owns.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.frames.TitleImageFrame;
import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;
import com.sylavel.galdevia.data.api.model.Divider;

import java.util.Collections;
import java.util.Set;

public class TitleImageFrameParams extends FrameParams implements ScreenOwner {

    public String articleId;
    public TitleImageFrame.ImageStyle style;
    public Text title;
    public Image image;
    public Divider divider;

    @NonNull
    @Override
    public Set<String> getScreenIds() {
        // A null articleId is an error rather than "owns nothing": the method throws
        // IllegalStateException. For articleId "42" it returns the immutable set {"42"}.
        if (articleId == null) {
            throw new IllegalStateException("getScreenIds called with a null articleId");
        }
        return Collections.singleton(articleId);
    }
}

/*
 * Article params for a real-time frame; as a ScreenOwner they report one owned screen, the article
 * ID.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.util.Collections;
import java.util.Set;

public class RealTimeArticleFrameParams extends FrameParams implements ScreenOwner {
    public String style;

    public String articleId;

    public Text title;

    public Text label;

    public Text date;

    @Nullable
    public String getStyle() {
        return style;
    }

    @NonNull
    @Override
    public Set<String> getScreenIds() {
        // A null ID throws IllegalStateException instead of yielding a set that holds null.
        if (articleId == null) {
            throw new IllegalStateException("getScreenIds called with a null articleId");
        }

        // Collections.singleton gives an immutable one-element set, so callers cannot add to it.
        return Collections.singleton(articleId);
    }
}

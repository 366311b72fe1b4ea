/*
 * Frame parameters for a sponsored item: headline, summary and sponsor texts, an image, a share
 * URL, and the article it links to, which it reports as the one screen it owns.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;

import com.news.screens.frames.ScreenOwner;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.util.Collections;
import java.util.Set;

public class SponsoredFrameParams extends FrameParams implements ScreenOwner {
    public String articleId;

    public String shareUrl;

    public Text headline;

    public Text summary;

    public Text sponsor;

    public Image image;

    @NonNull
    @Override
    public Set<String> getScreenIds() {
        // A null articleId throws IllegalStateException rather than yielding an empty set. For
        // articleId "abc" the result is the immutable one-element set {"abc"}.
        if (articleId == null) {
            throw new IllegalStateException("getScreenIds called with a null articleId");
        }
        return Collections.singleton(articleId);
    }
}

/*
 * Frame parameters holding only a body text and an image, with no behaviour of their own.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class SponsoredHeadlineFrameParams extends FrameParams {

    public Text body;

    public Image image;
}

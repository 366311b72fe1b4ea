/*
 * Holds two text styles, pullquote and quote, as public fields over the common frame params.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class CyririaPullQuoteFrameParams extends FrameParams {
    public Text pullquote;

    public Text quote;
}

/*
 * Carries a block quote text style and a divider as public fields on top of the common frame
 * params.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;
import com.sylavel.galdevia.data.api.model.Divider;

public class BlockQuoteFrameParams extends FrameParams {
    public Text blockquote;

    public Divider divider;
}

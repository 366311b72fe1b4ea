package com.evvidor.common.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Params of the puzzles link frame: a text and icon that open the puzzles page in a web view.
 */
open class PuzzlesLinkFrameParams(frameParams: PuzzlesLinkFrameParams) : FrameParams(frameParams) {
    var text: Text? = null
    var icon: Image? = null
    var webviewURL: String? = null
}

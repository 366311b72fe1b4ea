/*
 * Parameters for the read-to-me feedback frame: title text, text shown after a vote, and payload
 * and target fields passed to the listener.
 */
package com.evvidor.common.podcast

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class ReadToMeFeedBackFrameParams(frameParams: ReadToMeFeedBackFrameParams) : FrameParams(frameParams) {
    var text: Text? = null
    var doneText: DoneText? = null
    var payload: HashMap<String, Any>? = null
    var targetApi: String? = null
}

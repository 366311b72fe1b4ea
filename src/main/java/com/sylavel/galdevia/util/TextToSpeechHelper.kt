package com.sylavel.galdevia.util

import com.news.screens.util.Util
import com.sylavel.galdevia.data.api.model.TextToSpeechFrameParams

val TextToSpeechFrameParams.utteranceId: String
    get() {
        val utteranceId = Util.md5(text)
        // This falls back when md5 yields an empty string. For example, "a" gives "97".
        return if (utteranceId.isNotEmpty()) utteranceId else text.hashCode().toString()
    }

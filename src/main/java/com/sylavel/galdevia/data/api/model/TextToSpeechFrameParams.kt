package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

/**
 * Reads [text] aloud. The labels show the ready, loading and error states; the voice of
 * [fallbackLocale] is used when present, and a network voice only when [allowNetwork] is not false.
 */
open class TextToSpeechFrameParams : FrameParams {
    lateinit var text: String
    var label: Text? = null
    var loadingLabel: Text? = null
    var errorLabel: Text? = null
    var fallbackLocale: FallbackLocale? = null
    var allowNetwork: Boolean? = null

    constructor() : super()

    constructor(from: TextToSpeechFrameParams) : super(from) {
        text = from.text
        label = from.label?.let { Text(it) }
        loadingLabel = from.loadingLabel?.let { Text(it) }
        errorLabel = from.errorLabel?.let { Text(it) }
        fallbackLocale = from.fallbackLocale?.let { FallbackLocale(it) }
        allowNetwork = from.allowNetwork
    }

    open class FallbackLocale() : Serializable {
        var language: String = ""
        var country: String? = null

        constructor(from: FallbackLocale) : this() {
            language = from.language
            country = from.country
        }
    }
}

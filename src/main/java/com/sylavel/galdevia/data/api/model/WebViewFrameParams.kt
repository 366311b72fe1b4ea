package com.sylavel.galdevia.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.models.base.FrameParams
import java.io.Serializable

/**
 * A web view showing [value]: a URL, or HTML when [isAsHtml] is set (Base64 encoded when
 * [isBase64Encoded] is set).
 */
open class WebViewFrameParams : FrameParams {
    var value: String? = null
    @SerializedName("asHtml")
    var isAsHtml: Boolean = false
    @SerializedName("base64Encoded")
    var isBase64Encoded: Boolean = false
    var baseUrl: String? = null
    var webSettings: WebSettings? = null
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()
    var userInteractionOverlay: UserInteractionOverlay? = null

    constructor() : super()

    constructor(from: WebViewFrameParams) : super(from) {
        value = from.value
        isAsHtml = from.isAsHtml
        isBase64Encoded = from.isBase64Encoded
        baseUrl = from.baseUrl
        webSettings = from.webSettings
        injectedJsAndroid = from.injectedJsAndroid.map { JavascriptConfig(it) }
        userInteractionOverlay = from.userInteractionOverlay?.let { UserInteractionOverlay(it) }
    }

    /**
     * A tinted overlay over the web view that takes the first tap, so scrolling the screen does
     * not end up inside the web content.
     */
    open class UserInteractionOverlay() : Serializable {
        var enabled: Boolean? = null
        var color: String? = null
        var alpha: Double? = null

        val colorOrDefault: String
            get() = color ?: DEFAULT_COLOR

        val alphaOrDefault: Double
            get() = alpha ?: DEFAULT_ALPHA

        constructor(from: UserInteractionOverlay) : this() {
            enabled = from.enabled
            color = from.color
            alpha = from.alpha
        }

        companion object {
            const val DEFAULT_COLOR = "#000000"
            const val DEFAULT_ALPHA = 0.3
        }
    }
}

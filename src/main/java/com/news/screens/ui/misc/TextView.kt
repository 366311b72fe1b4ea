package com.news.screens.ui.misc

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.TextStyleHelper
import javax.inject.Inject

/**
 * A TextView that ends a text cut by its maximum number of lines with an ellipsis, when the
 * configuration asks for it (SKAppConfig.forceEllipsize).
 */
open class TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    @Inject
    lateinit var appConfig: SKAppConfig

    init {
        (context.applicationContext as? HasScreenKitComponent)?.screenKitComponent?.inject(this)
    }

    open fun forceEllipsize(text: Text, textStyleHelper: TextStyleHelper, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        if (!::appConfig.isInitialized || !appConfig.forceEllipsize || text.maxNumberOfLines <= 0) return
        ellipsize = TextUtils.TruncateAt.END
        maxLines = text.maxNumberOfLines
    }
}

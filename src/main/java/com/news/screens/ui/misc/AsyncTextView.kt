package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.TextStyleHelper
import java.util.concurrent.Executor

/**
 * A TextView whose text is set through an executor, so that many texts can be queued without
 * holding up the thread that binds them. Only the last text set is shown.
 */
open class AsyncTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    @Volatile
    private var pending: Text? = null

    open fun setTextAsync(text: Text, textStyleHelper: TextStyleHelper, textScale: Float, executor: Executor, colorStyles: Map<String, ColorStyle>) {
        pending = text
        executor.execute {
            post {
                if (pending === text) {
                    setText(text.text)
                    textStyleHelper.applyToTextView(this, text, textScale, colorStyles)
                }
            }
        }
    }
}

package com.news.screens.ui.misc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.R

/**
 * A banner like a snackbar that stays until it is hidden: a message and an action button.
 */
open class PermanentSnackbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    protected val messageView: TextView
    protected val actionView: Button

    init {
        View.inflate(context, R.layout.permanent_snackbar_layout, this)
        messageView = findViewById(R.id.snackbar_text)
        actionView = findViewById(R.id.snackbar_action)
    }

    /** Shows [message]; the message and action views stay hidden until they are given something to show. */
    open fun setText(message: CharSequence) {
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    /** Shows the action button with [text], or hides it when [listener] is null. */
    open fun setAction(text: CharSequence, listener: View.OnClickListener?) {
        actionView.text = text
        actionView.setOnClickListener(listener)
        actionView.visibility = if (listener == null) View.GONE else View.VISIBLE
    }
}

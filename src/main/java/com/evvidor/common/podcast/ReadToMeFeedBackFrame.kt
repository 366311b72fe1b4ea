/*
 * A frame that shows a title with thumbs-up and thumbs-down buttons to collect reader feedback.
 * Factory builds it from ReadToMeFeedBackFrameParams under the type key "read-to-me-feedback". The
 * frame reports a view type string, and ViewHolderFactory inflates a ViewHolder for that same
 * string, so the two must match. On bind, the holder hides the feedback view and shows
 * params.text. A tap on either button reveals the feedback view, replaces the title with doneText,
 * and calls onFeedbackClick on the hosting context if it implements FrameActionListener.
 */
package com.evvidor.common.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evvidor.common.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text

open class ReadToMeFeedBackFrame constructor(context: Context, params: ReadToMeFeedBackFrameParams) : Frame<ReadToMeFeedBackFrameParams>(context, params) {
    override val viewType: String get() {
        return VIEW_TYPE_READ_TO_ME_FEEDBACK_FRAME
    }

    override fun setFrameTextStyle() {
        // Applies this frame's text styles to params.text before the holder binds it.
        applyTextStylesToText(params.text, textStyles)
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_READ_TO_ME_FEEDBACK_FRAME)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val layout: View = inflater.inflate(R.layout.layout_read_to_me_feedback_frame, parent, false)
            return ViewHolder(layout)
        }
    }

    open class Factory : FrameFactory<ReadToMeFeedBackFrameParams> {
        override fun make(context: Context, params: ReadToMeFeedBackFrameParams): ReadToMeFeedBackFrame {
            return ReadToMeFeedBackFrame(context, params)
        }

        override fun typeKey(): String {
            return "read-to-me-feedback"
        }

        override fun paramClass(): Class<ReadToMeFeedBackFrameParams> {
            return ReadToMeFeedBackFrameParams::class.java
        }
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<ReadToMeFeedBackFrame>(view) {
        private val titleText: TextView
        private val thumbUpButton: ImageView
        private val thumbDownButton: ImageView
        private val feedbackView: View
        private val rootView: View

        init {
            val theView = view
            titleText = theView.findViewById(R.id.title_text)
            thumbUpButton = theView.findViewById(R.id.btn_reader_thumb)
            thumbDownButton = theView.findViewById(R.id.btn_reader_thumb_bad)
            feedbackView = theView.findViewById(R.id.feedback_view)
            rootView = theView.findViewById(R.id.read_to_me_root)
        }

        override fun bind(frame: ReadToMeFeedBackFrame) {
            super.bind(frame)
            val params: ReadToMeFeedBackFrameParams = frame.params
            // Every bind starts hidden, so a holder reused for another frame does not keep the
            // revealed state from an earlier tap.
            feedbackView.setVisibility(View.GONE)
            val text: Text? = params.text
            if (text != null) {
                bindTextView(titleText, text)
            }
            // Each bind replaces both listeners, so the lambdas always carry the params of the
            // frame now bound.
            thumbUpButton.setOnClickListener { onThumbUpClicked(params, it) }
            thumbDownButton.setOnClickListener { onThumbDownClicked(params, it) }
        }

        fun onThumbDownClicked(params: ReadToMeFeedBackFrameParams, view: View) {
            notifyFeedback(false, params)
        }

        fun onThumbUpClicked(params: ReadToMeFeedBackFrameParams, view: View) {
            notifyFeedback(true, params)
        }

        /**
         * No guard against repeat taps: each tap on either button reveals the view again and calls
         * onFeedbackClick again. A null doneText leaves the title unchanged.
         */
        private fun notifyFeedback(good: Boolean, params: ReadToMeFeedBackFrameParams) {
            feedbackView.setVisibility(View.VISIBLE)
            val doneText: DoneText? = params.doneText
            if (doneText != null) {
                titleText.setText(doneText.text)
            }
            // Only a context object that itself implements the interface is reached; a wrapper
            // around such a context fails the is check and no callback is made.
            if (itemView.context is FrameActionListener) {
                (itemView.context as FrameActionListener).onFeedbackClick(good, params)
            }
        }
    }

    interface FrameActionListener {
        fun onFeedbackClick(good: Boolean, params: ReadToMeFeedBackFrameParams)
    }

    companion object {
        protected const val VIEW_TYPE_READ_TO_ME_FEEDBACK_FRAME: String = "VIEW_READ_TO_ME_FEEDBACK_FRAME"
    }
}

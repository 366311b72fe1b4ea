/*
 * Runs a sleep timer as a radio list whose item values are delays in seconds. Choosing an item
 * stores the end time in shared preferences, schedules an AudioPauseEvent on the injected
 * EventScheduler, and starts a CountDownTimer that keeps the timer text up to date. When the
 * holder binds again, it reads the stored end time and either resumes the countdown or resets to
 * the default selection. An item with a zero or non-numeric value clears the stored time and
 * cancels the pause.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.edit
import com.news.screens.events.EventScheduler
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.RadioListFrameParams
import com.sylavel.galdevia.data.api.model.RadioListFrameParams.RadioListItem
import com.sylavel.galdevia.data.api.model.SleepTimerFrameParams
import com.sylavel.galdevia.frame.audio.AudioPauseEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class SleepTimerFrame(context: Context, params: SleepTimerFrameParams) :
    RadioListFrame(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_SLEEP_TIMER

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        val params = params as SleepTimerFrameParams
        // The timer text gets the same frame text styles as the parent's texts.
        applyTextStylesToText(params.timer, textStyles)
    }

    open class Factory : FrameFactory<SleepTimerFrameParams> {
        override fun typeKey() = "sleepTimerFrame"

        override fun paramClass() = SleepTimerFrameParams::class.java

        override fun make(context: Context, params: SleepTimerFrameParams) =
            SleepTimerFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        @LayoutRes
        open fun layoutId() = R.layout.sleep_timer_frame

        override fun getViewTypes() = arrayOf(VIEW_TYPE_SLEEP_TIMER)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            return ViewHolder(inflater.inflate(layoutId(), parent, false))
        }
    }

    open class ViewHolder(
        itemView: View
    ) : RadioListFrame.ViewHolder(itemView) {
        private val injected = SleepTimerInjected()
        private var countDownTimer: CountDownTimer? = null

        protected val tvTimer: TextView? = itemView.findViewById<TextView>(R.id.timer)

        // The item value holds the delay in seconds
        open fun RadioListItem.delay(): Long =
            this.value.toLongOrNull()?.times(1000L) ?: 0L

        /**
         * Minutes are the whole total and are not wrapped into hours, and seconds are the
         * remainder within the minute. For example, 125000 ms gives "02:05", and 3700000 ms gives
         * "61:40".
         */
        protected open fun formatTime(timeout: Long): String {
            return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeout),
                TimeUnit.MILLISECONDS.toSeconds(timeout % 60000)
            )
        }

        protected val eventScheduler: EventScheduler
            get() = injected.eventScheduler

        /**
         * The eventScheduler getter reads the lateinit field filled here, so it can only be used
         * after this block has run.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).galdeViaComponent.inject(injected)
        }

        override fun onItemSelected(selectedItem: RadioListItem) {
            super.onItemSelected(selectedItem)

            val delay = selectedItem.delay()
            // The old timer is cancelled first, so its onFinish cannot later reset a newer
            // selection.
            stopCountDown()

            if (delay > 0L) {
                sharedPreferences.edit {
                    // The end time is stored as an absolute time, so bind can work out how much is
                    // left after the view is recycled.
                    putLong(PREF_TIMESTAMP, System.currentTimeMillis() + delay)
                }
                // The pause is scheduled separately from the countdown, and the countdown only
                // updates what is shown.
                eventScheduler.scheduleEvent(AudioPauseEvent, delay)
                startCountDown(delay)
            } else {
                // A delay of 0 comes from a "0" or unparsable value.
                sharedPreferences.edit { remove(PREF_TIMESTAMP) }
                eventScheduler.cancelEvent(AudioPauseEvent)
            }
        }

        protected open fun startCountDown(delay: Long) {
            updateTimer(delay)

            countDownTimer = object : CountDownTimer(delay, INTERVAL) {
                override fun onFinish() {
                    // When the countdown finishes, the stored time is cleared and the default
                    // selection is restored if the params give one. Then stopCountDown shows
                    // 00:00.
                    sharedPreferences.edit { remove(PREF_TIMESTAMP) }
                    (frame?.params as RadioListFrameParams?)?.defaultSelectedIndex?.let {
                        updateSelection(it)
                    }
                    stopCountDown()
                }

                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }

            }.start()
        }

        protected open fun stopCountDown() {
            updateTimer(0L)
            countDownTimer?.cancel()
            countDownTimer = null
        }

        /**
         * Only the display timer stops here. The stored end time and the scheduled event stay, so
         * a later bind resumes.
         */
        override fun unbind() {
            super.unbind()
            stopCountDown()
        }

        protected open fun updateTimer(timeout: Long) {
            (frame?.params as? SleepTimerFrameParams)?.timer?.let { timerKey ->
                timerKey.text = formatTime(if (timeout > 0) timeout else 0)
                tvTimer?.apply {
                    bindTextView(this, timerKey)
                }
            }
        }

        override fun bind(frame: RadioListFrame) {
            frame as SleepTimerFrame

            // With no stored value, 0 minus now is negative and clamps to 0. An end time 90000 ms
            // ahead gives 90000, shown as "01:30".
            val remaining = Math.max(
                0L,
                sharedPreferences.getLong(PREF_TIMESTAMP, 0L) - System.currentTimeMillis()
            )

            val hasTime = remaining > 0L

            // No timer running: forget the stored selection so the default one is shown
            if (!hasTime) {
                frame.keySelectedPosition()?.also {
                    sharedPreferences.edit { remove(it) }
                }
            }

            super.bind(frame)

            // This runs after super.bind, so updateTimer can read the new frame's params.
            if (hasTime) {
                startCountDown(remaining)
            } else {
                stopCountDown()
            }
        }
    }

    class SleepTimerInjected {
        @Inject
        lateinit var eventScheduler: EventScheduler
    }

    companion object {

        const val VIEW_TYPE_SLEEP_TIMER = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"

        /**
         * The countdown ticks every 50 ms.
         */
        private const val INTERVAL = 50L
    }

}

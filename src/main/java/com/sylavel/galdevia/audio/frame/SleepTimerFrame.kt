/*
 * Turns a radio list into a sleep timer, where each item's value is a delay in seconds. Selecting
 * an item schedules an exact alarm that fires a pause-playback intent, and starts a countdown that
 * redraws a timer text view. The absolute end time is saved in shared preferences, so a holder
 * bound later resumes from whatever time remains. The Factory builds the frame and the
 * ViewHolderFactory inflates its layout. The ViewHolder does all scheduling and display, and
 * always stops any running countdown before it starts or clears one.
 */
package com.sylavel.galdevia.audio.frame

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.CountDownTimer
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.app.AlarmManagerCompat

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.bind
import com.news.screens.frames.getAccessibilityItemBy
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.audio.audioSubcomponent
import com.sylavel.galdevia.audio.api.AudioIntentHelper
import com.sylavel.galdevia.audio.params.SleepTimerFrameParams
import com.sylavel.galdevia.data.api.model.RadioListFrameParams
import com.sylavel.galdevia.frame.RadioListFrame

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

open class SleepTimerFrame(
    context: Context,
    params: SleepTimerFrameParams
) : RadioListFrame(context, params) {

    /**
     * Links the SleepTimerFrameParams class and the "sleepTimerFrame" type key to construction of
     * this frame.
     */
    open class Factory : FrameFactory<SleepTimerFrameParams> {
        override fun paramClass() = SleepTimerFrameParams::class.java
        override fun typeKey() = "sleepTimerFrame"
        override fun make(context: Context, params: SleepTimerFrameParams) =
            SleepTimerFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_SLEEP_TIMER)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            val itemView = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(itemView)
        }

        @LayoutRes
        open fun layoutId(): Int = R.layout.sleep_timer_frame
    }

    override val viewType: String
        get() = VIEW_TYPE_SLEEP_TIMER

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        // Runs after the base styling so the timer text also gets the frame's text styles; the
        // cast assumes the params are SleepTimerFrameParams.
        applyTextStylesToText((params as SleepTimerFrameParams).timer, textStyles)
    }

    open class ViewHolder(itemView: View) : RadioListFrame.ViewHolder(itemView) {
        private val injected = SleepTimerInjected()
        protected val alarmManager = itemView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        protected val tvTimer: TextView? = itemView.findViewById(R.id.timer)

        /**
         * Parses the item value as whole seconds, so "90" gives 90000 ms. A blank or non-numeric
         * value gives 0, which onItemSelected treats as cancelling the timer.
         */
        open fun RadioListFrameParams.RadioListItem.delay(): Long {
            val seconds = this.value.toLongOrNull() ?: 0L
            return seconds * 1_000
        }

        /**
         * Builds the spoken form: 90500 ms gives 1 minute and 30 seconds (the 500 ms is
         * truncated), so "1 minute 30 seconds". Anything under one second gives an empty string.
         */
        protected open fun formatAccessibilityTime(timeout: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeout)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeout % (1000 * 60))
            val formatted = mutableListOf<String>()
            if (minutes > 0) {
                formatted.add("$minutes ${if (minutes == 1L) "minute" else "minutes"}")
            }
            if (seconds > 0) {
                formatted.add("$seconds ${if (seconds == 1L) "second" else "seconds"}")
            }
            return formatted.joinToString(" ")
        }

        /**
         * Injection fills intentHelper, which pauseIntent needs. The application context must be a
         * GaldeViaApplication, or this cast throws.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).audioSubcomponent()
                .inject(injected)
        }

        /**
         * Adds root and timer entries to the inherited map; updateTimer rebinds this whole map
         * when the countdown reaches zero.
         */
        override val viewToAccessibilityMap: Map<String, ((AccessibilityItem) -> Unit)> =
            super.viewToAccessibilityMap + mapOf(
                "root" to assignAccessibility(itemView, "seconds"),
                "timer" to assignAccessibility(tvTimer)
            )

        /**
         * Gives zero-padded minutes and seconds, so 125000 ms shows "02:05". Minutes are not
         * wrapped at 60, so one hour shows "60:00".
         */
        protected open fun formatTime(timeout: Long) =
            String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeout),
                TimeUnit.MILLISECONDS.toSeconds(timeout % (1000 * 60)))

        /**
         * Holds an absolute wall-clock end time, not a duration, and reads -1 when nothing is
         * stored. Writes are dropped while no frame is bound, and any value of zero or less
         * removes the key.
         */
        protected open var currentDelay: Long
            get() = sharedPreferences.getLong(PREF_TIMESTAMP, -1)
            set(value) {
                frame ?: return
                val editor = sharedPreferences.edit()
                if (value <= 0) {
                    editor.remove(PREF_TIMESTAMP)
                } else {
                    editor.putLong(PREF_TIMESTAMP, value)
                }
                editor.apply()
            }

        protected val intentHelper: AudioIntentHelper
            get() = injected.intentHelper

        protected open val pauseIntent: PendingIntent?
            get() {
                return intentHelper.playbackActionIntent(ACTION_PAUSE)
            }

        protected open fun updateTimer(timeout: Long) {
            // Negative remaining time is clamped so the display shows "00:00" rather than a
            // negative value.
            val remain = if (timeout > 0) timeout else 0L

            val timeText = formatTime(remain)

            (frame?.params as? SleepTimerFrameParams)?.timer?.let { timerTextParams ->
                timerTextParams.text = timeText
                tvTimer?.apply {
                    bindTextView(tvTimer, timerTextParams)
                    frame?.params?.accessibilityConfig?.let {
                        // At zero the whole accessibility config is reapplied; otherwise only the
                        // timer item gets the spoken remaining time.
                        if (remain == 0L) {
                            // triggers reapply a11y to specified view types at current state
                            frame?.params?.accessibilityConfig?.let {
                                bind(it, viewToAccessibilityMap)
                            }
                        } else {
                            val timeString = formatAccessibilityTime(remain)
                            assignAccessibility(
                                tvTimer,
                                timeString
                            ).invoke(getAccessibilityItemBy(it, "timer"))
                        }
                    }
                }
            }
        }

        private var countDownTimer: CountDownTimer? = null

        override fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            super.onItemSelected(selectedItem)

            val delay = selectedItem.delay()
            // Cancels any earlier countdown so at most one CountDownTimer drives the text view.
            stopCountDown()
            if (delay > 0L) {
                // Uses the same clock as AlarmManager.RTC, so the alarm and the stored end time
                // agree; allow-while-idle lets the alarm fire in Doze.
                val timestamp = System.currentTimeMillis() + delay
                currentDelay = timestamp
                this.pauseIntent?.let { pendingIntent ->
                    AlarmManagerCompat.setExactAndAllowWhileIdle(
                        alarmManager,
                        AlarmManager.RTC,
                        timestamp, pendingIntent
                    )
                } ?: run {
                    // Without a pause intent the end time is still stored and the countdown still
                    // runs, but playback is never paused.
                    Timber.e(IllegalStateException(), "No pauseIntent to schedule.")
                }
                startCountDown(delay)
            } else {
                // A zero delay clears the stored end time and cancels any pending pause alarm.
                currentDelay = -1
                this.pauseIntent?.let {
                    alarmManager.cancel(it)
                }
            }
        }

        override fun bind(frame: RadioListFrame) {
            // For example, a stored end of 1,000,060,000 with a current time of 1,000,000,000
            // gives 60000 ms left, so the countdown resumes. With no stored value, -1 minus the
            // current time is negative.
            val delay = currentDelay - System.currentTimeMillis()
            val delayed = delay > 0
            if (!delayed) {
                // An expired or absent timer clears the selection and the stored time before the
                // base binding runs.
                selectedPosition = -1
                currentDelay = -1
            }

            super.bind(frame)
            if (delayed) {
                startCountDown(delay)
            } else {
                stopCountDown()
            }
        }

        /**
         * Ticks every 50 ms, so the seconds display changes close to the actual second boundary.
         */
        protected open val updateInterval = DEFAULT_INTERVAL

        protected open fun startCountDown(delay: Long) {
            // Draws the full delay at once, before the first tick arrives.
            updateTimer(delay)

            countDownTimer = object : CountDownTimer(delay, updateInterval) {

                // Only resets the stored time, the selection and the display; pausing playback is
                // left to the separately scheduled alarm.
                override fun onFinish() {
                    currentDelay = -1
                    selectedPosition = -1
                    updateSelection(selectedPosition)
                    stopCountDown()
                }

                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }
            }.apply {
                start()
            }
        }

        /**
         * Also resets the timer text to "00:00", and can be called when no countdown is running.
         */
        protected open fun stopCountDown() {
            updateTimer(0)
            countDownTimer?.cancel()
            countDownTimer = null
        }

        /**
         * Stops ticking for a detached view but keeps the stored end time and the alarm, so the
         * next bind resumes the countdown.
         */
        override fun unbind() {
            super.unbind()
            stopCountDown()
        }
    }

    /**
     * Injection target filled in the ViewHolder's init block; reading intentHelper before
     * injection throws, because the property is lateinit.
     */
    class SleepTimerInjected {
        @Inject
        lateinit var intentHelper: AudioIntentHelper
    }

    companion object {
        const val VIEW_TYPE_SLEEP_TIMER = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"
        /**
         * Shared-preferences key under which currentDelay stores the end timestamp in
         * milliseconds.
         */
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"

        private const val DEFAULT_INTERVAL = 50L
    }
}

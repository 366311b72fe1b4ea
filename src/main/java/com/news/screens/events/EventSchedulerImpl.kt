/*
 * Schedules events as exact AlarmManager alarms that wake the device and deliver a broadcast to
 * ScheduledEventBroadcastReceiver. The event is serialized into a Bundle inside the intent. The
 * event id is used as the PendingIntent request code, so scheduling the same id again reuses that
 * PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the new event. Cancelling
 * rebuilds the same PendingIntent without extras, because PendingIntent matching ignores extras.
 */
package com.news.screens.events

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.AlarmManagerCompat

open class EventSchedulerImpl(
    protected val context: Context,
    protected val alarmManager: AlarmManager
) : EventScheduler {
    /*
    #######################################################################################################
    Overrides / Abstract Implementations
    #######################################################################################################
     */
    override fun scheduleEvent(event: ScheduledEvent, delay: Long) {
        val broadcast = makeBroadcast(makeIntent(event), event.id)
        // The delay is in milliseconds from the current wall-clock time. For example, a delay of
        // 60000 fires about one minute from now, and RTC_WAKEUP makes the firing follow any change
        // to the system clock.
        val triggerAt = System.currentTimeMillis() + delay
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, broadcast)
    }

    override fun cancelEvent(event: ScheduledEvent) {
        // A lightweight intent is enough because the match compares action, component and request
        // code, not the extras.
        alarmManager.cancel(makeBroadcast(makeIntent(event, lightweight = true), event.id))
    }

    /*
    #######################################################################################################
    Protected
    #######################################################################################################
     */
    protected open fun makeBroadcast(intent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    protected open fun makeIntent(event: ScheduledEvent, lightweight: Boolean = false): Intent =
        Intent(context, ScheduledEventBroadcastReceiver::class.java).apply {
            // The receiver ignores any intent that lacks this action.
            action = INTENT_ACTION

            if (!lightweight) {
                val bundle = Bundle().apply {
                    // putSerializable needs a Serializable value, so every ScheduledEvent passed
                    // in must be serializable.
                    putSerializable(EXTRA_EVENT, event)
                }

                putExtra(EXTRA_BUNDLE, bundle)
            }
        }

    /*
    #######################################################################################################
    Companion
    #######################################################################################################
     */
    companion object {
        const val INTENT_ACTION = "ACTION_DELAYED_EVENT"
        const val EXTRA_EVENT = "EXTRA_EVENT"
        const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
    }
}

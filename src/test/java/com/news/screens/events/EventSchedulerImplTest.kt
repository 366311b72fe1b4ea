/*
 * Tests EventSchedulerImpl against Robolectric's shadow of the application's AlarmManager. The
 * first test checks that scheduling the same id twice keeps one alarm, and that cancelling with a
 * new event object that has the same id removes it. The second test cancels before scheduling and
 * then reads the event back out of the alarm's saved intent.
 */
package com.news.screens.events

import android.app.AlarmManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Scheduled events become one exact alarm per event id, and cancelling an event finds its alarm
 * again from an intent without the event.
 */
@RunWith(RobolectricTestRunner::class)
class EventSchedulerImplTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val scheduler = EventSchedulerImpl(context, alarmManager)

    @Test
    fun anEventIsScheduledOnceForItsIdAndCancelledByIt() {
        // Taken before scheduling, so the alarm for event 7 must fall no earlier than this time
        // plus its 60 s delay.
        val before = System.currentTimeMillis()
        scheduler.scheduleEvent(ScheduledEvent(7), 60_000)
        // A second schedule for id 7 leaves one alarm, so with id 8 there are 2 in all.
        scheduler.scheduleEvent(ScheduledEvent(7), 60_000)
        scheduler.scheduleEvent(ScheduledEvent(8), 120_000)

        val alarms = shadowOf(alarmManager).scheduledAlarms
        assertEquals(2, alarms.size)
        // The earliest alarm is event 7's: it falls within 60 s to 120 s of before, ahead of event
        // 8.
        val first = shadowOf(alarmManager).nextScheduledAlarm!!
        assertTrue(first.triggerAtTime >= before + 60_000 && first.triggerAtTime < before + 120_000)

        // A new instance with the same id is enough to find and remove the alarm.
        scheduler.cancelEvent(ScheduledEvent(7))
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
    }

    @Test
    fun anEventScheduledAfterItWasCancelledCarriesTheEvent() {
        // The cancel happens while nothing is scheduled, and the schedule that follows must still
        // attach event 9 to its alarm's intent.
        scheduler.cancelEvent(ScheduledEvent(9))
        scheduler.scheduleEvent(ScheduledEvent(9), 60_000)

        // The shadow of the alarm's operation gives back the intent it was created with.
        val fired = shadowOf(shadowOf(alarmManager).nextScheduledAlarm!!.operation).savedIntent
        val event = fired.getBundleExtra(EventSchedulerImpl.EXTRA_BUNDLE)?.getSerializable(EventSchedulerImpl.EXTRA_EVENT)
        assertEquals(9, (event as ScheduledEvent?)?.id)
    }
}

/*
 * Sends the sleep timer's AudioPauseEvent through EventSchedulerImpl, takes the intent from the
 * resulting alarm, and delivers it straight to the receiver. The test then checks that the event's
 * id arrives on the app's event bus.
 */
package com.news.screens.events

import android.app.AlarmManager
import com.news.screens.di.HasScreenKitComponent
import com.sylavel.galdevia.frame.audio.AudioPauseEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sleep timer's pause: the event scheduled with an alarm reaches the app's event bus when the
 * alarm fires.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledEventBroadcastReceiverTest {
    @Test
    fun aScheduledEventIsSentOnTheBusWhenItsAlarmFires() {
        val app = RuntimeEnvironment.getApplication()
        // The test observer records bus events from this point on, so it must subscribe before the
        // receiver runs.
        val events = (app as HasScreenKitComponent).screenKitComponent.eventBus().observable().test()
        val alarms = app.getSystemService(AlarmManager::class.java)
        EventSchedulerImpl(app, alarms).scheduleEvent(AudioPauseEvent, 60_000)

        val fired = shadowOf(shadowOf(alarms).nextScheduledAlarm!!.operation).savedIntent
        // The receiver is called directly with the alarm's intent instead of waiting for the alarm
        // to go off.
        ScheduledEventBroadcastReceiver().onReceive(app, fired)

        // Other events on the bus are filtered out, so this checks that exactly one scheduled
        // event, with this id, arrived.
        assertEquals(listOf(AudioPauseEvent.id), events.values().filterIsInstance<ScheduledEvent>().map { it.id })
    }
}

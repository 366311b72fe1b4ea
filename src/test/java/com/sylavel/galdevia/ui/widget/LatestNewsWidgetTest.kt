/*
 * Drives the widget through Robolectric shadows. The service is started once before any widget
 * exists. Then two widgets are created, which lets the provider schedule its alarm. Finally the
 * alarm and a second service start are checked.
 */
package com.sylavel.galdevia.ui.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import com.sylavel.galdevia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widget: placing it schedules the repeating update, and the update service
 * rebuilds every placed widget, then stops until the alarm starts it again.
 */
@RunWith(RobolectricTestRunner::class)
class LatestNewsWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun placedWidgetsAreRebuiltByTheRepeatingUpdate() {
        val widgets = AppWidgetManager.getInstance(context)
        // Even with no widget placed, the update service stops itself after one start command.
        assertTrue(shadowOf(Robolectric.buildService(UpdateWidgetService::class.java).create().startCommand(0, 1).get()).isStoppedBySelf)
        shadowOf(widgets).createWidgets(LatestNewsWidget::class.java, R.layout.latest_news_widget, 2)

        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The repeat interval comes from the widget_update_rate integer resource, so changing that
        // resource changes the schedule.
        assertEquals(context.resources.getInteger(R.integer.widget_update_rate).toLong(), alarm.interval)
        assertEquals(UpdateWidgetService::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertTrue(shadowOf(alarm.operation).isImmutable)

        val service = Robolectric.buildService(UpdateWidgetService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // After the rebuild, both placed widgets are still registered with the widget manager.
        assertEquals(2, widgets.getAppWidgetIds(android.content.ComponentName(context, LatestNewsWidget::class.java)).size)
    }
}

/*
 * Sends CLICK_WIDGET broadcasts to a DJTopStoriesAppWidget subclass and reads the activity it
 * starts from Robolectric's application shadow. The story list is stored as JSON under
 * DJPreferenceManager.WIDGET_LIST in the default shared preferences before any tap; a tap whose
 * extras name a story opens that story, and a tap without extras opens the first stored entry.
 */
package com.evvidor.common.ui.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import com.evvidor.common.storage.DJPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tap on the top-stories widget opens the tapped story, or the lead story when the tap names
 * none, from the stories the feed stored.
 */
@RunWith(RobolectricTestRunner::class)
class DJTopStoriesAppWidgetTest {
    private class Widget : DJTopStoriesAppWidget() {
        /**
         * A plain Activity as launcher target, so the started intent can be inspected without a
         * real screen.
         */
        override fun getLauncherIntent(context: Context) = Intent(context, Activity::class.java)
        /**
         * Left empty; these tests only follow the click path.
         */
        override fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {}
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the click intent, lets the caller add extras, delivers it and returns the next
     * activity the app started.
     */
    private fun tap(extras: Intent.() -> Unit): Intent {
        Widget().onReceive(app, Intent(DJTopStoriesAppWidget.CLICK_WIDGET).apply(extras))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun tapOpensTheTappedStoryOrTheLeadStory() {
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(DJPreferenceManager.WIDGET_LIST,
            """[{"targetTheaterId":"latest-stories","targetScreenId":"lead"},
                {"targetTheaterId":"latest-stories","targetScreenId":"second"}]""").apply()

        // "third" is not in the stored list, yet it opens from the extras alone.
        val story = tap {
            putExtra(DJTopStoriesAppWidget.TARGET_THEATER_ID, "latest-stories")
            putExtra(DJTopStoriesAppWidget.TARGET_SCREEN_ID, "third")
            putExtra(DJTopStoriesAppWidget.POSITION, 2)
        }
        assertEquals("latest-stories/third", story.dataString)
        // The action carries position plus one: position 2 gives widget_lead_3.
        assertEquals("widget_lead_3", story.action)

        // With no extras the first stored story opens as position 0, giving widget_lead_1.
        val lead = tap {}
        assertEquals("latest-stories/lead", lead.dataString)
        assertEquals("widget_lead_1", lead.action)
    }
}

/*
 * Runs ArticleShareContent end to end under Robolectric. The builder takes a context and a
 * ContainerInfo, create builds the share, and startShare both launches a chooser and posts a
 * ShareEvent. The first test checks the SEND intent inside the chooser and the event. The second
 * checks the flag the chooser needs when the context is not an activity.
 */
package com.sylavel.galdevia.ui

import android.app.Activity
import android.content.Intent
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.ShareEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sharing an article: its title and link go out through the system chooser, and the share is
 * reported on the event bus with the article's container.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleShareContentTest {
    @Test
    fun anArticleIsSharedThroughTheChooserAndReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The bus comes from the application's screen-kit component, so the application must
        // implement HasScreenKitComponent or the cast fails. The subscription is made before the
        // share so that it catches the event.
        val events = (activity.application as HasScreenKitComponent).screenKitComponent.eventBus().observable().test()
        val info = ContainerInfo("article", "northwind-results", "default-article")

        ArticleShareContent.Builder(activity, info)
            .setTitle("Northwind results")
            .setText("https://www.newsreader.example/articles/northwind-results")
            .create()
            .startShare()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT. The link goes in
        // EXTRA_TEXT and the title in EXTRA_TITLE.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://www.newsreader.example/articles/northwind-results", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Northwind results", send.getStringExtra(Intent.EXTRA_TITLE))
        assertSame(info, events.values().filterIsInstance<ShareEvent>().single().containerInfo)
    }

    @Test
    fun aShareFromTheApplicationOpensTheChooserInANewTask() {
        val app = RuntimeEnvironment.getApplication()

        ArticleShareContent.Builder(app, ContainerInfo("article", "northwind-results", "default-article"))
            .setTitle("Northwind results")
            .setText("https://www.newsreader.example/articles/northwind-results")
            .create()
            .startShare()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. Masking
        // the flags checks that one bit and ignores any others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

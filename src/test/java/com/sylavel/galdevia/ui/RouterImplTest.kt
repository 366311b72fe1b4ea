/*
 * Checks RouterImpl through a real IntentHelperImpl, built on a Robolectric activity and an
 * NKAppConfig, by reading back the intents the activity was asked to start. Each route call starts
 * one activity, and nextStartedActivity hands them out in order. The article intent must therefore
 * be read before the collection route runs, or the two would be mixed up.
 */
package com.sylavel.galdevia.ui

import android.app.Activity
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.galdevia.ui.misc.intent.IntentHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Navigation: a route opens the theater activity of its type with the extras the theater reads.
 */
@RunWith(RobolectricTestRunner::class)
class RouterImplTest {
    /**
     * NKAppConfig.Builder is generic over its own subclass, and this empty subclass gives it that
     * type argument.
     */
    private class ConfigBuilder : NKAppConfig.Builder<ConfigBuilder>()

    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val config = ConfigBuilder()
        .appEndpoint(EndpointConfig(EndpointType.APP, "http://127.0.0.1/apps"))
        .theaterEndpoint(EndpointConfig(EndpointType.THEATER, "http://127.0.0.1/theaters"))
        .manifestEndpoint(EndpointConfig(EndpointType.MANIFEST, "http://127.0.0.1/manifests"))
        .searchEndpoint(EndpointConfig(EndpointType.SEARCH, "http://127.0.0.1/search"))
        .build()
    private val router = RouterImpl(IntentHelperImpl(activity, config, VideoUriTransformer()))

    @Test
    fun routesOpenTheTheaterOfTheirTypeOnTheirScreen() {
        router.goToLinkedArticle("northwind-results", activity, emptyMap())
        val article = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleTheaterActivity::class.java.name, article.component!!.className)
        /**
         * A linked article opens in the "default-article" theater. Its own id is both the only
         * screen id and the target screen. The linked-article extra is true and the default back
         * press is false.
         */
        assertEquals("default-article", article.getStringExtra(TheaterActivity.THEATER_ID))
        assertEquals(listOf("northwind-results"), article.getStringArrayListExtra(TheaterActivity.SCREEN_IDS))
        assertEquals("northwind-results", article.getStringExtra(TheaterActivity.TARGET_SCREEN_ID))
        assertTrue(article.getBooleanExtra(ArticleTheaterActivity.EXTRA_LINKED_ARTICLE, false))
        assertFalse(article.getBooleanExtra(ArticleTheaterActivity.EXTRA_DEFAULT_BACK_PRESS, true))

        /**
         * Two screen ids with a target and the "collection" type open CollectionTheaterActivity.
         * The intent carries both ids in their given order and the title passed in.
         */
        assertTrue(router.goToScreen(activity, listOf("latest-stories", "most-popular"), emptyMap(), "most-popular", "home", "collection", "Cyriria", null))
        val collection = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionTheaterActivity::class.java.name, collection.component!!.className)
        assertEquals(listOf("latest-stories", "most-popular"), collection.getStringArrayListExtra(TheaterActivity.SCREEN_IDS))
        assertEquals("Cyriria", collection.getStringExtra(TheaterActivity.TITLE))
    }
}

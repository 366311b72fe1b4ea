/*
 * Builds a RecentlyViewedManager with plain Gson, a config and a logged-out user whose preferences
 * are a dedicated file. It adds StoredArticleMetadata items and reads them back through getItems
 * as a list of ids. Each test starts from an empty list.
 */
package com.sylavel.galdevia.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.user.UserManager
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recently viewed list keeps the articles newest first, moves an article opened again to the
 * top without a second entry, and keeps only the last twenty.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedManagerTest {
    private val preferences: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("recently-viewed-test", Context.MODE_PRIVATE)

    private val userManager = object : UserManager {
        override val userPreferences: SharedPreferences = preferences
        override fun isLoggedIn(): Boolean = false
    }

    private val manager = RecentlyViewedManager(
        Gson(),
        userManager,
        NKAppConfig.DefaultBuilder()
            .applicationId("test")
            .appEndpoint(EndpointConfig(EndpointType.APP, "https://example.com/app"))
            .theaterEndpoint(EndpointConfig(EndpointType.THEATER, "https://example.com/theater"))
            .manifestEndpoint(EndpointConfig(EndpointType.MANIFEST, "https://example.com/manifest"))
            .searchEndpoint(EndpointConfig(EndpointType.SEARCH, "https://example.com/search"))
            .build()
    )

    /**
     * Order and duplicate handling here depend on the id alone; the title only fills in the item.
     */
    private fun article(id: String) = StoredArticleMetadata().also {
        it.id = id
        it.title = "Article $id"
    }

    private fun ids() = manager.getItems().map { it.id }

    @Test
    fun articlesAreKeptNewestFirst() {
        manager.add(article("a"))
        manager.add(article("b"))
        manager.add(article("c"))
        assertEquals(listOf("c", "b", "a"), ids())
    }

    @Test
    fun anArticleOpenedAgainMovesToTheTopOnce() {
        manager.add(article("a"))
        manager.add(article("b"))
        // Adding a again moves it ahead of b and drops its older entry, leaving two items.
        manager.add(article("a"))
        assertEquals(listOf("a", "b"), ids())
    }

    @Test
    fun onlyTheLastTwentyAreKept() {
        (1..25).forEach { manager.add(article("$it")) }
        val kept = ids()
        assertEquals(RecentlyViewedManager.MAX_ITEMS, kept.size)
        assertEquals("25", kept.first())
        assertEquals("6", kept.last())
    }

    @Test
    fun anArticleWithoutIdIsNotKept() {
        // No id set, so the manager keeps nothing.
        manager.add(StoredArticleMetadata())
        assertTrue(manager.getItems().isEmpty())
    }
}

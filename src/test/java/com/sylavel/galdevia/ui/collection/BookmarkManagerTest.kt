/*
 * Runs BookmarkManager with Gson, a logged-out UserManager, the app config and its own EventBus.
 * One test walks through adding, re-adding and deleting. At each step it checks the saved id list,
 * the frames built from StoredArticleMetadata, the SavedArticleEvents on the bus and what an
 * updateEvents subscriber sees.
 */
package com.sylavel.galdevia.ui.collection

import com.google.gson.Gson
import com.news.screens.events.EventBus
import com.news.screens.events.SavedArticleEvent
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.user.UserManager
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Saving and removing articles: the saved list, the frames of the saved-articles screen, the events
 * on the bus, and the update that the saved screen reloads its frames on.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarkManagerTest {
    private class ConfigBuilder : NKAppConfig.Builder<ConfigBuilder>()

    private val config = ConfigBuilder()
        .appEndpoint(EndpointConfig(EndpointType.APP, "http://127.0.0.1/apps"))
        .theaterEndpoint(EndpointConfig(EndpointType.THEATER, "http://127.0.0.1/theaters"))
        .manifestEndpoint(EndpointConfig(EndpointType.MANIFEST, "http://127.0.0.1/manifests"))
        .searchEndpoint(EndpointConfig(EndpointType.SEARCH, "http://127.0.0.1/search"))
        .build()
    /**
     * The user is never logged in, and userPreferences is a real SharedPreferences file named
     * "user" from the Robolectric application.
     */
    private val user = object : UserManager {
        override val userPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", 0)
        override fun isLoggedIn() = false
    }
    private val bus = EventBus()
    private val bookmarks = BookmarkManager(StoredArticleMetadata::class.java, Gson(), user, config, bus)

    /**
     * Gives each article a title built from its id, so frame text can be matched to its article.
     * typeKey stays null unless it is given.
     */
    private fun article(id: String, typeKey: String? = null) = StoredArticleMetadata().apply {
        this.id = id
        obj = "article"
        title = "Title $id"
        authors = listOf("A. Writer")
        articleTypeKey = typeKey
    }

    @Test
    fun savedArticlesAreListedNewestFirstOnceEachAndRemovedAgain() {
        val events = bus.observable().test()
        val seenOnUpdate = mutableListOf<List<String?>>()
        // The subscriber reads the collection's frames inside the callback. This shows the frames
        // are already rebuilt when updateEvents emits.
        bookmarks.updateEvents().subscribe {
            seenOnUpdate += bookmarks.bookmarkCollection.container!!.frames!!.map { (it as BookmarkedArticleFrameParams).articleId }
        }

        bookmarks.add(article("a1"))
        bookmarks.add(article("a2", typeKey = "wsj-article"))
        // Adding a1 again adds no duplicate and emits no update and no event. After three adds
        // there are only two snapshots, and a1 stays after a2.
        bookmarks.add(article("a1"))

        assertEquals(listOf(listOf("a1"), listOf("a2", "a1")), seenOnUpdate)
        val frames = bookmarks.localDataCollectionScreen.frames.map { it as BookmarkedArticleFrameParams }
        assertEquals(listOf("Title a2", "Title a1"), frames.map { it.title!!.text })
        // The label follows articleTypeKey: a2, which has a type key, gets the first label, and
        // a1, which has none, gets the second.
        assertEquals(listOf("Demo Herald", "Reel Preview"), frames.map { it.label!!.text })
        // The date text ends with " by " and then the first author.
        assertTrue(frames[0].date!!.text!!.endsWith(" by A. Writer"))

        bookmarks.delete("a2")
        assertFalse(bookmarks.isStored("a2"))
        assertEquals(listOf("a1"), bookmarks.localDataIds())
        // Deleting also emits an update, and the bus gets a SavedArticleEvent for a2 with isSaved
        // false.
        assertEquals(listOf("a1"), seenOnUpdate.last())
        assertEquals(
            listOf("a1" to true, "a2" to true, "a2" to false),
            events.values().map { (it as SavedArticleEvent).articleId to it.isSaved }
        )
    }
}

/*
 * Drives the app's comment screen under Robolectric against a local comments server that is
 * started before each test, and checks both what the widget shows and what the server stores after
 * reading, replying, editing, ranking, deleting and signing in. Each test opens the screen through
 * open, which builds the activity from an intent carrying a post id and title. Follow-on screens
 * come from the intents that each activity queues, taken in order by next and started and built by
 * hand, because Robolectric records started activities instead of launching them. Server state is
 * read back through serverComments and compared with the UI. Tests that change spot settings, log
 * a reader in or start the extra server undo that in finally blocks.
 */
package com.evvidor.common.comment.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.evvidor.common.R
import com.evvidor.authlib.TestTokens
import com.evvidor.common.comment.LandaZoAuthManager
import java.net.HttpURLConnection
import java.net.URL
import landaZo.LandaZoTestServer
import landaZo.common.SpotException
import landaZo.common.SpotVoidCallback
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.domain.model.Notification
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.presentation.flow.notifications.NotificationsViewModel
import landaZo.sdk.LandaZo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The comment jobs as the start command runs them: the app's comment screen opened with a post
 * id, against the comments server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LandaZoCommentActivityTest {

    /**
     * Read lazily from the app's resources, on first use inside a test. It keys every server
     * helper call and prefixes the conversation id in the real-time poll test.
     */
    private val spotId by lazy { RuntimeEnvironment.getApplication().getString(R.string.landazo_spot_id) }

    /**
     * Runs before every test, so each test talks to a started server before any screen is built.
     */
    @Before
    fun setUp() = LandaZoTestServer.start()

    /** The comment screen as the start command opens it, once it shows the widget (or not, if [loaded] is false). */
    private fun open(postId: String, loaded: Boolean = true): LandaZoCommentActivity {
        // The post id selects the conversation. The title extra is what readsThePostsConversation
        // later expects in the toolbar.
        val intent = Intent(RuntimeEnvironment.getApplication(), LandaZoCommentActivity::class.java)
            .putExtra(LandaZoCommentActivity.EXTRA_POST_ID, postId)
            .putExtra(LandaZoCommentActivity.EXTRA_TITLE, "Comments on $postId")
        // setup() takes the activity through create, start and resume, so the screen is live
        // before the widget has loaded.
        val activity = Robolectric.buildActivity(LandaZoCommentActivity::class.java, intent).setup().get()
        // Skipped for a disabled spot, where the recycler view never appears and this wait's
        // condition could not be met.
        if (loaded) {
            LandaZoTestServer.waitUntil { activity.findViewById<View?>(R.id.landazo_core_recycler_view) != null }
        }
        return activity
    }

    /**
     * Pops the next intent that from queued, checks that it targets A, and builds A from it. Each
     * call consumes one intent, so calls must follow the order in which the screens were started.
     */
    private inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun Activity.comments() = findViewById<RecyclerView>(R.id.landazo_core_recycler_view)

    /**
     * The count label's text, such as "(4)", compared as a string.
     */
    private fun Activity.count() = findViewById<TextView>(R.id.landazo_core_text_comments_count).text.toString()

    /**
     * Works only for rows that are bound: findViewHolderForAdapterPosition gives null otherwise
     * and the !! throws. That is why callers first wait for the holder; trim drops surrounding
     * whitespace before the compare.
     */
    private fun RecyclerView.rowText(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString().trim()

    private fun RecyclerView.tap(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()

    /** Replies to the post's one comment; returns the conversation once it shows the reply. */
    private fun replyToTheOnlyComment(postId: String, text: String): ConversationActivity {
        val activity = open(postId)
        // Callers seed exactly one comment first, so row 0 is the comment being replied to.
        LandaZoTestServer.waitUntil { activity.comments().childCount == 1 }
        activity.comments().tap(0, R.id.landazo_core_reply)
        // The reply tap first opens the conversation, which in turn starts the creation screen.
        val (conversation, creation) = write(activity, text)
        // The creation screen finishing is taken as the sign that the post went through.
        LandaZoTestServer.waitUntil { creation.isFinishing }
        val list = conversation.comments()
        // Two items means the comment plus the reply. Waiting for holder 1 as well lets callers
        // call rowText(1, ...) without a null holder.
        LandaZoTestServer.waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        return conversation
    }

    /** Writes [text] in the comment screen that the tap opened, through the conversation it opens first. */
    private fun write(from: Activity, text: String): Pair<ConversationActivity, CommentCreationActivity> {
        // The conversation is popped before the creation screen because it was started first;
        // reversing the order would fail the class check in next.
        val conversation = next<ConversationActivity>(from)
        val creation = next<CommentCreationActivity>(conversation)
        creation.findViewById<EditText>(R.id.landazo_core_comment_input).setText(text)
        creation.findViewById<View>(R.id.landazo_core_post_button).performClick()
        return conversation to creation
    }

    /** Opens the comments of a post that has none, and writes [text] from the widget's "write a comment". */
    private fun writeFirst(postId: String, text: String): Triple<LandaZoCommentActivity, ConversationActivity, CommentCreationActivity> {
        val activity = open(postId)
        // "(0)" confirms that the post has no comments, so the write-a-comment entry is the only
        // way in.
        LandaZoTestServer.waitUntil { activity.count() == "(0)" }
        activity.findViewById<View>(R.id.landazo_core_text_write_comment).performClick()
        val (conversation, creation) = write(activity, text)
        return Triple(activity, conversation, creation)
    }

    /**
     * Reads the stored conversation JSON and takes its top-level comments; replies sit nested
     * under each comment.
     */
    private fun serverComments(postId: String) =
        LandaZoTestServer.readConversation(spotId, postId).getAsJsonArray("comments")

    @Test
    fun readsThePostsConversation() {
        val activity = open("analysis-rate-outlook")
        // Waits for two bound rows, while the count below reads four, so the widget shows only
        // part of the conversation.
        LandaZoTestServer.waitUntil { activity.comments().childCount == 2 }

        assertEquals("Comments on analysis-rate-outlook", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("(4)", activity.count())
        assertEquals("Clear and short, thanks.", activity.comments().rowText(0, R.id.landazo_core_comment_text))
        assertEquals("Tom H.", activity.comments().rowText(0, R.id.landazo_core_user_name))
        assertEquals("Would be useful to see the same for fixed-term deposits.",
            activity.comments().rowText(1, R.id.landazo_core_comment_text))
    }

    @Test
    fun showMoreCommentsOpensTheConversationOnceAndNotAgainOnRotation() {
        val activity = open("analysis-rate-outlook")
        LandaZoTestServer.waitUntil { activity.comments().childCount == 2 }

        activity.findViewById<View>(R.id.landazo_core_button_show_comments).performClick()
        // The click must start exactly one conversation screen; started() consumes that intent, so
        // any later start is a new one.
        assertEquals(ConversationActivity::class.java.name, started().component?.className)
        // Recreating replays the activity lifecycle. The null check below fails if the navigation
        // is fired again from kept state.
        activity.recreate()
        LandaZoTestServer.waitUntil()

        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aNotificationLinkOpensOnceAndNotAgainOnRotation() {
        open("analysis-rate-outlook")
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationsActivity::class.java).putExtra("post_id", "analysis-rate-outlook")
        val notifications = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup()
        val link = "https://www.newsreader.example/articles/northwind-results"
        // Calls the screen's own view model instead of tapping a row; the Notification carries the
        // link as the data that the started intent must show.
        ViewModelProvider(notifications.get())[NotificationsViewModel::class.java]
            .onNotificationClicked(Notification("n1", "reply", "", link, "Tom H.", "Rates", null, "c1", 0.0, true))
        assertEquals(link, started().dataString)

        // Same check as for show more comments: after recreate, no second launch of the link may
        // be queued.
        notifications.recreate()
        LandaZoTestServer.waitUntil()

        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun postsACommentAndShowsIt() {
        val (activity, conversation, creation) = writeFirst("article-post", "My first comment")
        LandaZoTestServer.waitUntil { creation.isFinishing }

        LandaZoTestServer.waitUntil {
            // startsWith accepts any trailing text in the row after the posted words.
            activity.comments().childCount == 1 && activity.comments().rowText(0, R.id.landazo_core_comment_text).startsWith("My first comment")
        }
        assertEquals("(1)", activity.count())
        // After posting, the prompt is back to the app's "what do you think" text.
        assertEquals(activity.getString(R.string.landazo_core_what_do_you_think),
            activity.findViewById<TextView>(R.id.landazo_core_text_write_comment).text.toString())
        // The conversation screen opened on the way must hide its empty view once the comment
        // exists.
        assertEquals(View.GONE, conversation.findViewById<View>(R.id.landazo_core_empty_view).visibility)
        // The stored comment keeps its text under content[0].text.
        assertEquals("My first comment", serverComments("article-post")[0].asJsonObject
            .getAsJsonArray("content")[0].asJsonObject.get("text").asString)
    }

    @Test
    fun readsASeededPostThatARealTimePollReachedFirst() {
        // A real-time count poll for this post's conversation, whose id is the spot id and post id
        // joined by an underscore. It is sent before any screen opens the post, and the screen
        // must still show the seeded count of two afterwards.
        val poll = """{"timestamp":0,"data":{"conversation/count-messages":[{"conversation_id":"${spotId}_analysis-tech-rally"}]}}"""
        // first is the HTTP status of the call.
        assertEquals(200, LandaZoTestServer.call("POST", "conversation/realtime/read", poll, mapOf("x-spot-id" to spotId)).first)

        val activity = open("analysis-tech-rally")
        LandaZoTestServer.waitUntil { activity.count() == "(2)" }
    }

    @Test
    fun showsARegisteredReaderTheNotificationsBarOnFirstDisplay() {
        open("article-notifications")
        // Logs in with the server's id token. Completion is awaited through the returned object
        // becoming disposed.
        val login = LandaZoAuthManager(LandaZoTestServer.rootUrl).login(tokenId = LandaZoTestServer.idToken())
        LandaZoTestServer.waitUntil { login.isDisposed }
        // The finally block logs out, so later tests start as a guest even if the wait fails.
        try {
            val activity = open("article-notifications")
            LandaZoTestServer.waitUntil { activity.findViewById<View>(R.id.landazo_core_notification_layout).visibility == View.VISIBLE }
        } finally {
            logOut()
        }
    }

    @Test
    fun repliesToACommentUnderIt() {
        // The returned JSON holds the other user's comment id, which the stored reply must name as
        // its parent_id.
        val question = LandaZoTestServer.postAsOtherUser(spotId, "article-reply", "Who wrote this?")
        val list = replyToTheOnlyComment("article-reply", "The editors did").comments()
        assertEquals("The editors did", list.rowText(1, R.id.landazo_core_comment_text))
        val reply = serverComments("article-reply")[0].asJsonObject.getAsJsonArray("replies")[0].asJsonObject
        assertEquals(question.get("id").asString, reply.get("parent_id").asString)
    }

    @Test
    fun editsTheUsersOwnReplyInPlace() {
        LandaZoTestServer.postAsOtherUser(spotId, "article-edit-reply", "Who checked this?")
        val conversation = replyToTheOnlyComment("article-edit-reply", "The desk did")
        val list = conversation.comments()

        list.tap(1, R.id.landazo_core_menu)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // Finds the menu entry by its label, not its position; first throws if no "Edit" entry
        // exists.
        val edit = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == "Edit" }
        menu.listView.performItemClick(null, edit, edit.toLong())
        val editing = next<CommentCreationActivity>(conversation)
        editing.findViewById<EditText>(R.id.landazo_core_comment_input).setText("The news desk did")
        editing.findViewById<View>(R.id.landazo_core_post_button).performClick()
        LandaZoTestServer.waitUntil { editing.isFinishing }

        LandaZoTestServer.waitUntil { list.findViewHolderForAdapterPosition(1) != null && list.rowText(1, R.id.landazo_core_comment_text).startsWith("The news desk did") }
        // Still two items, and the server still has one reply, so the edit replaced the reply
        // instead of adding one.
        assertEquals(2, list.adapter?.itemCount)
        val replies = serverComments("article-edit-reply")[0].asJsonObject.getAsJsonArray("replies")
        assertEquals(1, replies.size())
    }

    @Test
    fun ranksAComment() {
        LandaZoTestServer.postAsOtherUser(spotId, "article-rank", "Rank me")
        val activity = open("article-rank")
        LandaZoTestServer.waitUntil { activity.comments().findViewHolderForAdapterPosition(0) != null }

        activity.comments().tap(0, R.id.landazo_core_like)

        // The like count row shows "1" once the rank reaches the server and comes back.
        LandaZoTestServer.waitUntil { activity.comments().rowText(0, R.id.landazo_core_like_count) == "1" }
        assertEquals(1, serverComments("article-rank")[0].asJsonObject.getAsJsonObject("rank").get("ranks_up").asInt)
    }

    @Test
    fun deletesTheUsersOwnCommentAfterConfirmation() {
        val first = open("article-delete")
        LandaZoTestServer.waitUntil { first.count() == "(0)" }
        // The guest token from the first open. Posting with it makes the comment the reader's own,
        // so the menu offers Delete; the second open then shows it.
        val token = SharedPreferencesManager.getInstance(first)!!.authToken
        LandaZoTestServer.postAs(token, spotId, "article-delete", "I take it back")
        val activity = open("article-delete")
        LandaZoTestServer.waitUntil { activity.comments().findViewHolderForAdapterPosition(0) != null }

        activity.comments().tap(0, R.id.landazo_core_menu)
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        // Same label lookup as for Edit. The click opens a confirmation dialog, whose positive
        // button confirms the delete.
        val delete = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == "Delete" }
        menu.listView.performItemClick(null, delete, delete.toLong())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        LandaZoTestServer.waitUntil { activity.comments().adapter?.itemCount == 0 }
        assertEquals(0, serverComments("article-delete").size())
    }

    @Test
    fun turnsAwayAnEmptyComment() {
        // Whitespace-only text, which the creation screen must refuse.
        val (_, _, creation) = writeFirst("article-empty", "   ")
        LandaZoTestServer.waitUntil()

        val error = creation.findViewById<TextView>(R.id.landazo_core_comment_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(creation.getString(R.string.landazo_core_empty_comment), error.text.toString())
        // The screen stays open and the server gets nothing, so the refusal happens before any
        // post.
        assertFalse(creation.isFinishing)
        assertEquals(0, serverComments("article-empty").size())
    }

    @Test
    fun aSpotThatDisablesTheSdkShowsNoCommentsUntilATapFindsItBack() {
        // The setting is passed as a JSON fragment merged into the spot's settings.
        LandaZoTestServer.setSpot(spotId, """"enabled":false""")
        val activity = open("analysis-rate-outlook", loaded = false)
        val title = activity.findViewById<TextView>(R.id.toolbar_title)
        try {
            LandaZoTestServer.waitUntil { title.text == activity.getString(R.string.landazo_comments_unavailable) }
            // No fragment is attached in the container while the spot is disabled.
            assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.container))
        } finally {
            // Re-enabled in finally so that the tap below, and later tests, see an enabled spot
            // even if the wait fails.
            LandaZoTestServer.setSpot(spotId, """"enabled":true""")
        }

        // Tapping the "unavailable" title retries the load, which now finds the spot enabled.
        title.performClick()

        LandaZoTestServer.waitUntil { activity.findViewById<View?>(R.id.landazo_core_recycler_view) != null && activity.comments().childCount == 2 }
        assertEquals("Comments on analysis-rate-outlook", title.text.toString())
    }

    /**
     * The app's own login from the comments, against the sign-in stand-in and the publisher's proxy
     * at the app's settings (port 8080): a guest whom the spot makes register gets the login page,
     * where the test is the browser; the login goes on to the single sign-on, and the reader comments
     * under the name that the sign-in stand-in gives. The reader's own avatar then opens the reader's
     * profile page of the comments service, with the reader's comments count.
     */
    @Test
    fun aGuestSignsInFromTheCommentsCommentsUnderTheReadersNameAndSeesTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        TestTokens.browserInstalled(app)
        val server = StubServer.startAllWhenFree(8080)
        // Makes the spot demand registration, so a guest's write tap goes to login instead of the
        // creation screen.
        LandaZoTestServer.setSpot(spotId, """"force_register":true""")
        try {
            val activity = open("article-login")
            LandaZoTestServer.waitUntil { activity.count() == "(0)" }

            activity.findViewById<View>(R.id.landazo_core_text_write_comment).performClick()
            // The first intent started is the authorize intent, the second the login screen. The
            // order of these started() calls must match the order of the starts.
            val authorize = started()
            val spinner = Robolectric.buildActivity(LandaZoLoginActivity::class.java, started()).setup()
            // Building the authentication activity from the authorize intent makes it start the
            // browser intent, whose data is the login page URL fetched next.
            val page = Robolectric.buildActivity(AuthenticationActivity::class.java, authorize).setup()
            val login = URL(started().dataString).openConnection() as HttpURLConnection
            // Without following redirects, the Location header keeps the callback URI, which is
            // handed to RedirectActivity as if the browser had opened it.
            login.instanceFollowRedirects = false
            Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location")))).create()
            // The authentication activity receives the redirect's intent and then starts the
            // result intent, which is fed to the login screen; that screen must then finish.
            page.pause().newIntent(started()).resume()
            spinner.newIntent(started())
            assertTrue(spinner.get().isFinishing)
            // the widget has the registered reader: it shows the reader's notifications bar
            LandaZoTestServer.waitUntil { activity.findViewById<View>(R.id.landazo_core_notification_layout).visibility == View.VISIBLE }
            activity.findViewById<View>(R.id.landazo_core_text_write_comment).performClick()
            val (_, creation) = write(activity, "Signed in to say this")
            LandaZoTestServer.waitUntil { creation.isFinishing }

            LandaZoTestServer.waitUntil { activity.comments().findViewHolderForAdapterPosition(0) != null }
            assertEquals("Robin Sample", activity.comments().rowText(0, R.id.landazo_core_user_name))

            activity.findViewById<View>(R.id.landazo_core_avatar).performClick()
            // Fetches the profile page from the comments server, using the query of the intent
            // that the avatar tap started.
            val profile = URL(LandaZoTestServer.rootUrl + "index.html?" + started().data!!.encodedQuery).readText()
            // The page body is the failure message, so a mismatch shows what was served.
            assertTrue(profile, profile.contains("<title>Robin Sample: 1 comment</title>"))
        } finally {
            LandaZoTestServer.setSpot(spotId, """"force_register":false""")
            server.stop(0)
            logOut()
        }
    }

    /** The next activity that the app starts, once it has. */
    private fun started(): Intent {
        var intent: Intent? = null
        // Keeps the first non-null intent. nextStartedActivity also removes it from the queue, so
        // each call returns a different start.
        LandaZoTestServer.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun logOut() {
        var loggedOut = false
        LandaZo.logout(object : SpotVoidCallback {
            override fun onSuccess() {
                loggedOut = true
            }

            // A failed logout is rethrown from the callback instead of being swallowed.
            override fun onFailure(exception: SpotException) = throw exception
        })
        // Waits for the success callback, so the next test does not start mid-logout.
        LandaZoTestServer.waitUntil { loggedOut }
    }
}

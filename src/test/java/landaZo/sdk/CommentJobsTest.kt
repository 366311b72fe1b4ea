package landaZo.sdk

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import landaZo.LandaZoTestServer
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.core.R
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.conversation.ConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The comment jobs of the SDK, each from the screen the user starts it on, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest {

    @Before
    fun setUp() = LandaZoTestServer.start()

    private inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun post(creation: CommentCreationActivity, text: String) {
        creation.findViewById<EditText>(R.id.landazo_core_comment_input).setText(text)
        creation.findViewById<View>(R.id.landazo_core_post_button).performClick()
    }

    private fun intent(request: (SpotCallback<Intent>) -> Unit): Intent {
        var intent: Intent? = null
        request(object : SpotCallback<Intent> {
            override fun onSuccess(response: Intent) {
                intent = response
            }

            override fun onFailure(exception: SpotException) = throw exception
        })
        LandaZoTestServer.waitUntil { intent != null }
        return intent!!
    }

    private fun openConversation(postId: String): Pair<ConversationActivity, RecyclerView> {
        val intent = intent { LandaZo.getConversationIntent(RuntimeEnvironment.getApplication(), postId, it) }
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.landazo_core_recycler_view)
    }

    private fun RecyclerView.rowText(position: Int, id: Int): String =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    private fun comments(spotId: String, postId: String) =
        LandaZoTestServer.readConversation(spotId, postId).getAsJsonArray("comments")

    @Test
    fun postsACommentAndShowsItInThePreConversation() {
        LandaZoTestServer.initSdk("sp_post")
        val (host, fragment) = LandaZoTestServer.showPreConversation("article-post")
        val view = fragment.requireView()
        LandaZoTestServer.waitUntil { view.findViewById<TextView>(R.id.landazo_core_text_comments_count).text == "(0)" }

        view.findViewById<View>(R.id.landazo_core_text_write_comment).performClick()
        val creation = next<CommentCreationActivity>(next<ConversationActivity>(host))
        post(creation, "My first comment")
        LandaZoTestServer.waitUntil { creation.isFinishing }

        val list = view.findViewById<RecyclerView>(R.id.landazo_core_recycler_view)
        LandaZoTestServer.waitUntil { list.childCount == 1 && list.rowText(0, R.id.landazo_core_comment_text).startsWith("My first comment") }
        assertEquals("(1)", view.findViewById<TextView>(R.id.landazo_core_text_comments_count).text.toString())
        assertEquals("My first comment", comments("sp_post", "article-post")[0].asJsonObject
            .getAsJsonArray("content")[0].asJsonObject.get("text").asString)
    }

    @Test
    fun repliesToACommentUnderIt() {
        val question = LandaZoTestServer.postAsOtherUser("sp_reply", "article-reply", "Who wrote this?")
        LandaZoTestServer.initSdk("sp_reply")
        val (host, fragment) = LandaZoTestServer.showPreConversation("article-reply")
        val preConversation = fragment.requireView().findViewById<RecyclerView>(R.id.landazo_core_recycler_view)
        LandaZoTestServer.waitUntil { preConversation.childCount == 1 }

        preConversation.getChildAt(0).findViewById<View>(R.id.landazo_core_reply).performClick()
        val conversation = next<ConversationActivity>(host)
        val creation = next<CommentCreationActivity>(conversation)
        post(creation, "The editors did")
        LandaZoTestServer.waitUntil { creation.isFinishing }

        val list = conversation.findViewById<RecyclerView>(R.id.landazo_core_recycler_view)
        LandaZoTestServer.waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("The editors did", list.rowText(1, R.id.landazo_core_comment_text).trim())
        val reply = comments("sp_reply", "article-reply")[0].asJsonObject.getAsJsonArray("replies")[0].asJsonObject
        assertEquals(question.get("id").asString, reply.get("parent_id").asString)
    }

    @Test
    fun ranksAComment() {
        LandaZoTestServer.postAsOtherUser("sp_rank", "article-rank", "Rank me")
        LandaZoTestServer.initSdk("sp_rank")
        val (_, list) = openConversation("article-rank")
        LandaZoTestServer.waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.landazo_core_like).performClick()

        LandaZoTestServer.waitUntil { list.rowText(0, R.id.landazo_core_like_count) == "1" }
        assertEquals(1, comments("sp_rank", "article-rank")[0].asJsonObject.getAsJsonObject("rank").get("ranks_up").asInt)
    }

    @Test
    fun deletesTheUsersOwnCommentAfterConfirmation() {
        LandaZoTestServer.initSdk("sp_delete")
        val token = SharedPreferencesManager.getInstance(RuntimeEnvironment.getApplication())!!.authToken
        LandaZoTestServer.postAs(token, "sp_delete", "article-delete", "I take it back")
        val (_, list) = openConversation("article-delete")
        LandaZoTestServer.waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.landazo_core_menu).performClick()
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        val delete = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == "Delete" }
        menu.listView.performItemClick(null, delete, delete.toLong())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        LandaZoTestServer.waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(0, comments("sp_delete", "article-delete").size())
    }

    @Test
    fun turnsAwayAnEmptyComment() {
        LandaZoTestServer.initSdk("sp_empty")
        val intent = intent { LandaZo.getCreateCommentIntent(RuntimeEnvironment.getApplication(), "article-empty", it) }
        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        val creation = next<CommentCreationActivity>(conversation)

        post(creation, "   ")
        LandaZoTestServer.waitUntil()

        val error = creation.findViewById<TextView>(R.id.landazo_core_comment_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(creation.getString(R.string.landazo_core_empty_comment), error.text.toString())
        assertFalse(creation.isFinishing)
        assertEquals(0, comments("sp_empty", "article-empty").size())
    }
}

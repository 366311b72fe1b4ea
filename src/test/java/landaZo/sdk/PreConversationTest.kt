package landaZo.sdk

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import landaZo.LandaZoTestServer
import landaZo.common.SpotCallback
import landaZo.common.SpotException
import landaZo.common.exceptions.SPSdkDisabledException
import landaZo.core.R
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreConversationTest {

    @Before
    fun setUp() = LandaZoTestServer.start()

    @Test
    fun readsTheFirstCommentsOfAConversation() {
        LandaZoTestServer.postAsOtherUser("sp_read", "article-1", "First!")
        LandaZoTestServer.postAsOtherUser("sp_read", "article-1", "Second thought")
        LandaZoTestServer.postAsOtherUser("sp_read", "article-1", "Third and newest")
        LandaZoTestServer.initSdk("sp_read")

        val (_, fragment) = LandaZoTestServer.showPreConversation("article-1")
        val view = fragment.requireView()
        val comments = view.findViewById<RecyclerView>(R.id.landazo_core_recycler_view)
        LandaZoTestServer.waitUntil { comments.childCount == 2 }

        assertEquals("(3)", view.findViewById<TextView>(R.id.landazo_core_text_comments_count).text.toString())
    }

    @Test
    fun aSpotWhoseConfigDisablesTheSdkGetsNoWidget() {
        LandaZoTestServer.setSpot("sp_off", """"enabled":false""")
        LandaZoTestServer.initSdk("sp_off")

        var failure: SpotException? = null
        LandaZo.getPreConversationFragment("article-1", object : SpotCallback<Fragment> {
            override fun onSuccess(response: Fragment) = Unit

            override fun onFailure(exception: SpotException) {
                failure = exception
            }
        })
        LandaZoTestServer.waitUntil { failure != null }

        assertTrue(failure is SPSdkDisabledException)
    }
}

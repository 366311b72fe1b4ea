package landaZo.core.data.remote

import com.google.gson.Gson
import landaZo.core.data.remote.model.responses.RealtimeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RealtimeMapperTest {

    @Test
    fun countsOthersTypingAndSkipsTheNullEntriesOfThePayload() {
        val response = Gson().fromJson(
            """{"data":{
                "conversation/count-messages":{"sp_1":[{"Comments":3,"Replies":1}]},
                "conversation/typing-v2-users":{"sp_1":[{"users":[{"user_id":"me"},null,{"user_id":"u2"}],"count":2,"key":"Overall"},null]},
                "online/users":{"sp_1":[null,{"user_id":"u2","registered":true}]},
                "online/users-count":{"sp_1":[{"count":4}]},
                "conversation/new-messages":{"sp_1":[null]},
                "conversation/updated-messages":{"sp_1":[null]}
            },"next_fetch":5,"timestamp":100}""",
            RealtimeResponse::class.java
        )

        val data = RemoteMapper.RealtimeMapper.toDomain(response, "sp_1", "me")

        assertEquals(3, data.commentsCount)
        assertEquals(1, data.repliesCount)
        // Expected 1 although the entry's own count is 2: of "me", null and "u2", only "u2" is
        // counted.
        assertEquals(1, data.typingCount)
        assertEquals(4, data.onlineViewingUsers.count)
        // The online list is [null, u2], and only "u2" is left.
        assertEquals(listOf("u2"), data.onlineUsers.map { it.id })
        // Lists whose only entry is null map to empty lists.
        assertTrue(data.newMessages.isEmpty() && data.updatedMessagesList.isEmpty())
    }

    @Test
    fun aNewMessageKeepsItsSupportedRepliesAndALinkWithoutAHost() {
        val response = Gson().fromJson(
            """{"data":{
                "conversation/new-messages":{"sp_1":[{"id":"m1","user_id":"u2","users":{},
                    "content":[{"type":"text","text":"See this"},{"type":"link","url":"newsreader.example/articles/northwind-results"}],
                    "replies":[
                        {"id":"m2","users":{},"content":[{"type":"poll"}]},
                        {"id":"m3","users":{},"content":[{"type":"text","text":"Thanks"}]}
                    ]}]}
            },"next_fetch":5,"timestamp":100}""",
            RealtimeResponse::class.java
        )

        val data = RemoteMapper.RealtimeMapper.toDomain(response, "sp_1", "me")

        assertEquals(listOf("m1"), data.newMessages.map { it.id })
        // content[1] is the link; its url has no scheme, and the test expects its host to be null.
        assertEquals(null, data.newMessages[0].content[1].host)
        // Reply "m2" holds only a poll and is dropped, while "m3", which has text, is kept.
        assertEquals(listOf("m3"), data.newMessages[0].replies.orEmpty().map { it.id })
    }
}

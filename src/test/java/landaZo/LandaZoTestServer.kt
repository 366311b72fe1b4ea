package landaZo

import android.net.Uri
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.URL
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor
import landaZo.core.data.remote.di.NetworkModule
import org.robolectric.Shadows.shadowOf
import stubhost.FakeAndroidKeyStore
import stubserver.StubServer
import stubserver.auth.AuthServer
import stubserver.comments.CommentsServer

/**
 * The comments server stand-in, started once for all landaZo tests, and the SDK pointed at it. The
 * SDK is one singleton per process, so tests tell their data apart by spot and post ids.
 */
object LandaZoTestServer {
    private val server: HttpServer by lazy {
        FakeAndroidKeyStore.install()
        StubServer.start(0).also { server ->
            CommentsServer.register(server)
            AuthServer.register(server)
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, StubServer.baseUrl(server) + "/landazo/")
            System.setProperty(ErrorHandlingInterceptor.PING_HOST_PROPERTY, "127.0.0.1")
        }
    }

    /** The server's root, where the publisher's single sign-on proxy answers too. */
    val rootUrl: String
        get() = StubServer.baseUrl(server) + "/"

    val baseUrl: String
        get() = rootUrl + "landazo/"

    fun start() {
        server
    }

    /**
     * Calls the server as another client would.
     */
    fun call(method: String, path: String, body: String?, headers: Map<String, String> = emptyMap()): Pair<Int, String> {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to (stream?.use { it.readBytes().decodeToString() } ?: "")
    }

    /**
     * An id token of the sign-in stand-in's reader: its login page's code, exchanged as the app does.
     */
    fun idToken(): String {
        val page = URL(rootUrl + "authorize?response_type=code&client_id=test&redirect_uri=test:/callback").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code")
        val exchange = URL(rootUrl + "oauth/token").openConnection() as HttpURLConnection
        exchange.doOutput = true
        exchange.outputStream.use {
            it.write("""{"grant_type":"authorization_code","client_id":"test","code":"$code","redirect_uri":"test:/callback"}""".toByteArray())
        }
        return JsonParser.parseString(exchange.inputStream.use { it.readBytes().decodeToString() }).asJsonObject.get("id_token").asString
    }

    fun setSpot(spotId: String, settings: String) {
        call("POST", "admin/spot", """{"spot_id":"$spotId",$settings}""")
    }

    /**
     * Posts a comment as another user of the spot, and returns it.
     */
    fun postAsOtherUser(spotId: String, postId: String, text: String): JsonObject = postAs("", spotId, postId, text)

    /**
     * Posts a comment in the session of [token], e.g. the SDK's own.
     */
    fun postAs(token: String, spotId: String, postId: String, text: String): JsonObject {
        val headers = mapOf("x-spot-id" to spotId, "x-post-id" to postId, "authorization" to token)
        val body = """{"content":[{"type":"text","text":"$text"}],"metadata":{"display_name":"","app_bundle_id":"test"}}"""
        val (status, answer) = call("POST", "conversation/comment", body, headers)
        check(status == 200) { answer }
        return JsonParser.parseString(answer).asJsonObject
    }

    /**
     * The conversation as the server holds it, read by a fresh session.
     */
    fun readConversation(spotId: String, postId: String): JsonObject {
        val (_, answer) = call(
            "POST", "conversation/read", """{"offset":0,"count":50,"sort_by":"newest","depth":3}""",
            mapOf("x-spot-id" to spotId, "x-post-id" to postId)
        )
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("conversation")
    }

    /**
     * Runs the main looper until [condition] holds, while the SDK's requests go on in their threads.
     */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}

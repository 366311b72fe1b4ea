/*
 * Wraps the collector's HTTP API in Rx types: reads return a Single of parsed JSON, and writes
 * return a Completable. Every call builds its URL from base, adds the API key header and goes
 * through execute, which blocks on OkHttp and fails on any non-success status. Nothing is sent
 * until subscription. Each subscription sends the request again, on the subscribing thread.
 */
package com.welredor.android.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import com.welredor.android.metrics.Metric
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The collector's API for one workspace: every path lies under <collector url>/<workspace id>/, and
 * every request carries the API key. Bodies are JSON.
 */
internal class CollectorApi(
    collectorUrl: String,
    workspaceId: UUID,
    private val apiKey: UUID,
    private val client: OkHttpClient,
    moshi: Moshi
) {
    /**
     * addPathSegment encodes the workspace id as one segment after the collector URL's path.
     */
    private val base: HttpUrl = collectorUrl.toHttpUrl().newBuilder().addPathSegment(workspaceId.toString()).build()
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val configurationAdapter = moshi.adapter(SdkConfiguration::class.java)
    private val lookalikeAdapter = moshi.adapter(LookalikeData::class.java)

    /**
     * A body of JSON null fails the Single through requireNotNull.
     */
    fun configuration(): Single<SdkConfiguration> = get(url("config")).map { requireNotNull(configurationAdapter.fromJson(it)) }

    fun script(): Single<String> = get(url("script"))

    /** The user's events that the collector holds, those after `since` only when it is given. */
    @Suppress("UNCHECKED_CAST")
    fun events(userId: String, since: Long?): Single<List<EventEntity>> {
        val url = url("events").newBuilder().addQueryParameter("user_id", userId)
            .apply { since?.let { addQueryParameter("since", it.toString()) } }.build()
        // The body must be an object with an events list of objects; any other shape fails the
        // Single with a cast or null error.
        return get(url).map { body ->
            (requireNotNull(mapAdapter.fromJson(body))["events"] as List<Map<String, Any?>>).map { it.toEvent() }
        }
    }

    /**
     * The cast does not check the map's elements; a value of the wrong shape fails only where it
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun thirdPartyData(userId: String): Single<Map<String, List<String>>> =
        get(url("thirdparty").newBuilder().addQueryParameter("user_id", userId).build())
            .map { requireNotNull(mapAdapter.fromJson(it)) as Map<String, List<String>> }

    fun lookalikeData(): Single<LookalikeData> = get(url("lookalike")).map { requireNotNull(lookalikeAdapter.fromJson(it)) }

    fun publishEvents(events: List<EventEntity>): Completable =
        post("events", mapOf("events" to events.map { it.toJson() }))

    fun publishAliases(userId: String, aliases: Map<String, String>): Completable =
        post("aliases", mapOf("user_id" to userId, "aliases" to aliases))

    fun publishSegments(userId: String, segments: List<Int>): Completable =
        post("segments", mapOf("user_id" to userId, "segments" to segments))

    /**
     * Each metric becomes an object of name, value and unit.
     */
    fun publishMetrics(metrics: List<Metric>): Completable =
        post("metrics", mapOf("metrics" to metrics.map { mapOf("name" to it.name, "value" to it.value, "unit" to it.unit) }))

    /**
     * Only these fields are sent. The id, the error format version, the additional details and the
     * published flag stay on the device.
     */
    fun publishErrors(errors: List<ErrorEntity>): Completable = post(
        "errors",
        mapOf(
            "errors" to errors.map {
                mapOf(
                    "platform" to it.platform?.name,
                    "sdk_version" to it.sdkVersion,
                    "script_version" to it.welredorJavascriptVersion,
                    "time" to it.timeStamp?.time,
                    "user_id" to it.userId,
                    "message" to it.errorMessage,
                    "stack_trace" to it.stackTrace,
                    "app_id" to it.hostApp?.id,
                    "app_version" to it.hostApp?.version,
                    "device" to it.device
                )
            }
        )
    )

    /**
     * addPathSegments splits path on slashes, so a path such as a/b becomes two segments.
     */
    private fun url(path: String): HttpUrl = base.newBuilder().addPathSegments(path).build()

    /**
     * The response text becomes the Single's value; a request that throws fails the Single.
     */
    private fun get(url: HttpUrl): Single<String> = Single.fromCallable {
        execute(Request.Builder().url(url).header(API_KEY_HEADER, apiKey.toString()).build())
    }

    /**
     * The body is the map as JSON; the response text is discarded.
     */
    private fun post(path: String, body: Map<String, Any?>): Completable = Completable.fromCallable {
        execute(
            Request.Builder().url(url(path)).header(API_KEY_HEADER, apiKey.toString())
                .post(mapAdapter.toJson(body).toRequestBody(JSON)).build()
        )
    }

    /**
     * use closes the response on both paths. A non-success status throws: a 404 on config gives
     * GET /<workspace id>/config: HTTP 404 when the collector URL has no path.
     */
    private fun execute(request: Request): String = client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("${request.method} ${request.url.encodedPath}: HTTP ${response.code}")
        // A missing body becomes an empty string, which the JSON parsing of the reads then fails
        // on.
        response.body?.string().orEmpty()
    }

    /**
     * The published flag is not sent.
     */
    private fun EventEntity.toJson(): Map<String, Any?> = mapOf(
        "id" to id,
        "user_id" to userId,
        "session_id" to sessionId,
        "view_id" to viewId,
        "name" to name,
        "properties" to properties,
        "time" to time
    )

    /**
     * Events from the collector are marked published, so unpublishedEvents never selects them.
     * time is read as a Number because Moshi reads untyped JSON numbers as Double.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.toEvent() = EventEntity(
        id = get("id") as String,
        userId = get("user_id") as String,
        sessionId = get("session_id") as String,
        viewId = get("view_id") as String?,
        name = get("name") as String,
        properties = get("properties") as Map<String, Any?>? ?: emptyMap(),
        time = (get("time") as Number).toLong(),
        published = true
    )

    private companion object {
        // Header that carries the API key on every request.
        const val API_KEY_HEADER = "X-Api-Key"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

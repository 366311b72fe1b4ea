/*
 * Creates a video ad tracker on top of several shared tracker capabilities. createVideoAdTracker
 * adds a local time to the caller's properties, makes a fresh view id, writes the page context
 * into the recorder, then returns an anonymous AdTracker backed by an AdTrackerImpl. Building that
 * object logs a VideoAdView event at once. Each later tracker call is counted as an API metric and
 * deferred through queueFunction, where it logs, records activity and forwards to the impl;
 * completion also reports the tracker closed.
 */
package com.welredor.android.internal

import com.welredor.android.AdTracker
import com.welredor.android.AdTrackerImpl
import com.welredor.android.EventProperties
import com.welredor.android.MediaTracker
import com.welredor.android.ViewId
import com.welredor.android.config.ConfigProvider
import com.welredor.android.context.ClientContextProvider
import com.welredor.android.context.ClientContextRecorder
import com.welredor.android.internal.mediatracker.toEventProperties
import com.welredor.android.logging.Logger
import com.welredor.android.metrics.ApiFunction
import java.io.Closeable
import java.util.UUID
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal interface VideoAdTrackerSyntax : Closeable,
    FunctionQueueSyntax,
    MetricTrackerSyntax,
    ActivityTrackerSyntax,
    TrackerInstanceSyntax<AdTracker> {
    /**
     * Implementers supply these collaborators; the default createVideoAdTracker reads all of them
     * and creates nothing itself.
     */
    val eventTrackerSyntax: EventTrackerSyntax
    val logger: Logger
    val clientContextRecorder: ClientContextRecorder
    val clientContextProvider: ClientContextProvider
    val configProvider: ConfigProvider

    fun createVideoAdTracker(
        durationMs: Long,
        adProperties: AdTracker.AdProperties?,
        pageProperties: MediaTracker.PageProperties?,
        customEventProperties: EventProperties? = null
    ): AdTracker = ApiFunction.TRACK_AD_VIEW_MEDIA_TRACKER.trackApiCall {
        // Starts from the caller's properties when given, otherwise from an empty builder, then
        // adds local_time formatted in the device's default zone. The result goes only to the
        // impl; the logged events use customEventProperties without local_time.
        val builder =
            customEventProperties?.toBuilder() ?: EventProperties.Builder()
        val builtProperties = builder.with(
            "local_time",
            ZonedDateTime.now(ZoneId.systemDefault()).format(EventProperties.LOCAL_TIME_DATE_FORMATTER)
        ).build()
        // A random UUID per call, so each tracker gets its own view id, and the recorder's view id
        // is replaced by the newest tracker's.
        val viewId = ViewId(UUID.randomUUID().toString())

        // This runs before the tracker object and its init block, so the recorder holds this
        // view's context when the first event is logged. With null pageProperties, title, url and
        // referrer are all set to null.
        clientContextRecorder.setViewId(viewId)
        clientContextRecorder.setTitle(pageProperties?.title)
        clientContextRecorder.setUrl(pageProperties?.url)
        clientContextRecorder.setReferrer(pageProperties?.referrer)

        return@trackApiCall object : AdTracker {

            private val impl: AdTrackerImpl = AdTrackerImpl(
                duration = durationMs,
                viewId = viewId,
                clientContextProvider = clientContextProvider,
                adProperties = adProperties,
                contextualTracker = eventTrackerSyntax.contextualEventTracker(),
                properties = builtProperties,
                viewEventName = "VideoAdView",
                clickEventName = "VideoAdClicked",
                engagementEventName = "VideoAdEngagement",
                completionEventName = "VideoAdCompletion",
                currentTimeProvider = { System.currentTimeMillis() }
            )

            // Runs on construction, outside queueFunction, so the VideoAdView log and activity are
            // recorded right away rather than queued.
            init {
                sendEvent(
                    viewId,
                    "VideoAdView",
                    EventProperties.merge(
                        adProperties?.toEventProperties(),
                        customEventProperties
                    )
                )
            }

            // Only logs and marks activity; the events themselves are produced by the matching
            // impl call that follows each sendEvent.
            private fun sendEvent(viewId: ViewId, eventName: String, properties: EventProperties?) {
                logger.i {
                    """Video ad event tracked (id: $viewId)
                       |name: $eventName
                       |${properties?.let { "properties: $properties" }}
                """.trimMargin()
                }
                trackActivity()
            }

            // Every override has this shape: the metric is recorded for the call itself, while the
            // work is queued, so it may run after the method returns.
            override fun clicked() = metricTracker.trackApiCall(ApiFunction.CLICKED_AD_TRACKER) {
                queueFunction {
                    sendEvent(
                        viewId,
                        "VideoAdClicked",
                        EventProperties.merge(
                            adProperties?.toEventProperties(),
                            customEventProperties
                        )
                    )
                    impl.clicked()
                }
            }

            // Completion is the only method here that reports the tracker closed, and only after
            // the impl has handled completion.
            override fun completion() =
                metricTracker.trackApiCall(ApiFunction.COMPLETION_AD_TRACKER) {
                    queueFunction {
                        logger.i { "Video ad completion (id: $viewId)" }
                        trackActivity()
                        impl.completion()
                        onTrackerClosed(this)
                    }
                }

            override fun pause() = metricTracker.trackApiCall(ApiFunction.PAUSE_AD_TRACKER) {
                queueFunction {
                    logger.i { "Video ad paused (id: $viewId)" }
                    trackActivity()
                    impl.pause()
                }
            }

            override fun play(positionMs: Long?) =
                metricTracker.trackApiCall(ApiFunction.PLAY_AD_TRACKER) {
                    queueFunction {
                        // The position suffix appears only when positionMs is non-null; for 1500
                        // the log reads "id: <viewId>, position: 1500".
                        logger.i { "Video ad played (id: $viewId${positionMs?.let { ", position: $it" }.orEmpty()})" }
                        trackActivity()
                        impl.play(positionMs)
                    }
                }

            override fun track(eventName: String) =
                metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_AD_TRACKER) {
                    queueFunction {
                        // This overload logs no properties, and neither ad properties nor custom
                        // properties are added.
                        sendEvent(viewId, eventName, null)
                        impl.track(eventName)
                    }
                }

            override fun track(eventName: String, properties: EventProperties?) =
                metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_AD_TRACKER) {
                    queueFunction {
                        sendEvent(viewId, eventName, properties)
                        impl.track(eventName, properties)
                    }
                }

            override fun trackWithAdProperties(eventName: String) =
                metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_AD_PROPERTIES_AD_TRACKER) {
                    // Logs only the ad properties, or none when adProperties is null.
                    queueFunction {
                        sendEvent(
                            viewId,
                            eventName,
                            adProperties?.toEventProperties()
                        )
                        impl.trackWithAdProperties(eventName)
                    }
                }

            override fun trackWithAdProperties(eventName: String, customProperties: EventProperties) =
                metricTracker.trackApiCall(ApiFunction.TRACK_EVENT_AD_PROPERTIES_AD_TRACKER) {
                    queueFunction {
                        // Logs the ad properties merged with the caller's customProperties; the
                        // stored customEventProperties are not included.
                        sendEvent(
                            viewId,
                            eventName,
                            EventProperties.merge(
                                adProperties?.toEventProperties(),
                                customProperties
                            )
                        )
                        impl.trackWithAdProperties(eventName, customProperties)
                    }
                }
        }
    }
}

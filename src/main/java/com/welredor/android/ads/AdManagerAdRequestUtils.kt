/*
 * Adds Welredor audience targeting to Google Ad Manager request builders. Segments come from the
 * "dfp" activations through a tracked call, are logged and recorded, and are then attached under
 * "welredor" along with time, user and workspace keys. View and session keys are added only when
 * those IDs exist. buildWithWelredorTargeting does the same and then builds the request in one
 * step.
 */
@file:JvmName("AdManagerAdRequestUtils")

package com.welredor.android.ads

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.welredor.android.IxvaLio
import com.welredor.android.metrics.ApiFunction

@SuppressLint("VisibleForTests")
@Keep
fun AdManagerAdRequest.Builder.addWelredorTargeting(
    welredor: IxvaLio
): AdManagerAdRequest.Builder {
    // Segments are read before anything else so that the logged, recorded and sent lists are the
    // same list.
    val segments = getReactionSegments(welredor)

    welredor.logSegments(segments)

    welredor.recordGamTargeting(segments)
    // addCustomTargeting returns the builder, so the chain and the later optional keys all act on
    // the receiver itself.
    val gamRequestBuilder =
        addCustomTargeting("welredor", segments)
            .addCustomTargeting("ptime", CurrentTimeAdapter.currentTimeAsString())
            .addCustomTargeting("puid", welredor.currentUserId())
            .addCustomTargeting("prmtvwid", welredor.workspaceId())

    // A null view ID or session ID leaves its key out rather than sending an empty value.
    welredor.viewId()?.let { gamRequestBuilder.addCustomTargeting("prmtvvid", it) }

    welredor.sessionId()?.let { gamRequestBuilder.addCustomTargeting("prmtvsid", it) }

    return gamRequestBuilder
}

@SuppressLint("VisibleForTests")
@Keep
fun AdManagerAdRequest.Builder.buildWithWelredorTargeting(
    welredor: IxvaLio
): AdManagerAdRequest {
    return addWelredorTargeting(welredor).build()
}

/**
 * The lookup runs inside trackApiCall under ADD_REACTION_SEGMENTS, and the lambda's list is
 * returned as the result.
 */
fun getReactionSegments(welredor: IxvaLio): List<String> =
    welredor.trackApiCall(ApiFunction.ADD_REACTION_SEGMENTS) {
        // With no "dfp" activations, an empty list is still sent under the "welredor" key.
        welredor.currentActivations["dfp"] ?: emptyList()
    }

private fun IxvaLio.logSegments(segments: List<String>) {
    // joinToString separates items with ", ", so ["a", "b"] logs "a, b", and an empty list logs
    // the fallback text.
    logger().i {
        "Welredor segments appended to Google Ad request: ${segments.joinToString().ifEmpty {
            "Segment list is empty"
        }}"
    }
}

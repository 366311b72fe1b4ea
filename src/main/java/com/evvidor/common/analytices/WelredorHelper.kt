/*
 * Builds page-tracking events for the Welredor client. initWelredor stores one client in the
 * shared companion field. The two getPageTracker overloads and getMainPageTracker take a Welredor
 * as an argument rather than reading that field; each assembles nested EventProperties from screen
 * or article data and hands them to trackPage. Null inputs fall back to empty strings, so every
 * property key is written whatever the caller passes.
 */
package com.evvidor.common.analytices

import android.content.Context
import android.net.Uri
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.Theater
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata
import com.welredor.android.EventProperties
import com.welredor.android.PageTracker
import com.welredor.android.Welredor
import java.io.IOException
import java.util.Date
import java.util.UUID
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class WelredorHelper {

    companion object {
        /**
         * Shared by every instance. It stays null until initWelredor runs, and each later call
         * replaces it.
         */
        var welredor: Welredor? = null
    }

    fun initWelredor(context: Context, projectID: String, apiKey: String) {
        Timber.d("init WelredorHelper")
        // UUID.fromString throws IllegalArgumentException when either id is not in UUID form,
        // which leaves the shared welredor unchanged.
        welredor = Welredor.Builder()
            .context(context)
            .workspaceId(UUID.fromString(projectID))
            .apiKey(UUID.fromString(apiKey))
            .build()
    }

    /**
     * Declared to throw IOException, so Kotlin callers need no try block, but Java callers must
     * handle it.
     */
    @Throws(IOException::class)
    fun getPageTracker(
        welredor: Welredor,
        containerInfo: ContainerInfo?
    ): PageTracker? {
        // The nested "content" block holds only the type, and each key is present even when
        // containerInfo is null.
        val eventProperty = EventProperties.Builder()
            .with("content", EventProperties.Builder().with("type", containerInfo?.type ?: "").build())
            .with("documentTitle", containerInfo?.title ?: "")
            .with("pageUri", containerInfo?.shareUrl ?: "")
            .build()

        // The page name repeats the documentTitle value, and trackPage receives the same parsed
        // domain for both Uri arguments.
        return welredor.trackPage(
            eventProperty,
            containerInfo?.title ?: "",
            Uri.parse(containerInfo?.domain ?: ""),
            Uri.parse(containerInfo?.domain ?: "")
        )
    }

    /**
     * Unlike the ContainerInfo overload, the theater is required here and only the metadata may be
     * null.
     */
    @Throws(IOException::class)
    fun getPageTracker(
        theater: Theater<*, *>,
        welredor: Welredor,
        collectionScreenMetadata: CollectionScreenMetadata?
    ): PageTracker? {
        // documentTitle comes from the metadata name, while pageUri comes from the theater's
        // baseUrl.
        val eventProperty = EventProperties.Builder()
            .with("content", EventProperties.Builder().with("type", theater.type ?: "").build())
            .with("documentTitle", collectionScreenMetadata?.name ?: "")
            .with("pageUri", theater.baseUrl ?: "")
            .build()

        // The first Uri is the theater's baseUrl; the second is the metadata name parsed as a Uri,
        // not a second copy of the base URL.
        return welredor.trackPage(
            eventProperty,
            collectionScreenMetadata?.name ?: "",
            Uri.parse(theater.baseUrl ?: ""),
            Uri.parse(collectionScreenMetadata?.name ?: "")
        )
    }

    @Throws(IOException::class)
    fun getMainPageTracker(
        theater: Theater<*, *>?,
        welredor: Welredor,
        articleMetadata: ArticleMetadata?,
        djThematicAdKeywords: List<String?>?,
        containerInfo: ContainerInfo?
    ): PageTracker? {
        // When theater is null nothing is tracked and null is returned; otherwise the result of
        // trackPage is returned.
        return theater?.let {
            // Both title and headline take articleMetadata.title, while headlineOrig takes
            // containerInfo.title. Both publish and publishOrig are set to the current time when
            // the event is built, not to any article date.
            val event = EventProperties.Builder()
                .with("article", EventProperties.Builder()
                    .withStrings("authors", containerInfo?.authors?.filterNotNull() ?: emptyList())
                    .with("format", "app")
                    .with("headline", articleMetadata?.title ?: "")
                    .with("headlineOrig", containerInfo?.title ?: "")
                    .with("id", containerInfo?.id ?: "")
                    .withStrings("keywords", (djThematicAdKeywords ?: emptyList()) as List<String>)
                    .with("publish", Date())
                    .with("publishOrig", Date())
                    .with("template", containerInfo?.template ?: "")
                    .with("title", articleMetadata?.title ?: "")
                    .with("type", theater.type ?: "")
                    .build())
                .build()
            // The page name here is the theater type, not a title, and the second Uri comes from
            // the container label.
            welredor.trackPage(event, theater.type ?: "", Uri.parse(theater.baseUrl ?: ""), Uri.parse(containerInfo?.label ?: ""))
        }
    }
}

package com.welredor.android

import android.content.Context
import android.net.Uri
import com.welredor.android.internal.Sdk
import java.util.UUID

/**
 * The SDK's front: tracks the app's page views and the user's identity for one workspace, and
 * sends them to the Welredor collector. Build one with Builder; it starts working at once.
 */
class Welredor internal constructor(private val sdk: Sdk) {

    /** Records a view of the page and returns its tracker, which the caller closes when it goes. */
    fun trackPage(properties: EventProperties?, title: String, url: Uri?, referrer: Uri?): PageTracker =
        sdk.trackPage(properties, title, url, referrer)

    /** The aliases under which the user is known from now on; they replace the earlier ones. */
    fun setIdentity(aliases: List<Alias>) {
        sdk.setIdentity(aliases)
    }

    class Builder {
        private var context: Context? = null
        private var workspaceId: UUID? = null
        private var apiKey: UUID? = null

        fun context(context: Context): Builder = apply { this.context = context.applicationContext ?: context }

        fun workspaceId(workspaceId: UUID): Builder = apply { this.workspaceId = workspaceId }

        fun apiKey(apiKey: UUID): Builder = apply { this.apiKey = apiKey }

        /**
         * The collector is the one the system property welredor.collector.url names, else
         * DEFAULT_COLLECTOR_URL.
         */
        fun build(): Welredor = Welredor(
            Sdk(
                context = requireNotNull(context) { "Welredor needs a context" },
                workspaceId = requireNotNull(workspaceId) { "Welredor needs a workspace id" },
                apiKey = requireNotNull(apiKey) { "Welredor needs an API key" },
                collectorUrl = System.getProperty(COLLECTOR_URL_PROPERTY) ?: DEFAULT_COLLECTOR_URL
            )
        )
    }

    companion object {
        const val COLLECTOR_URL_PROPERTY = "welredor.collector.url"

        /** A collector on this machine. */
        const val DEFAULT_COLLECTOR_URL = "http://localhost:8080/welredor/"
    }
}

/*
 * Routes deep links, opened files and theater types to Cyriria screens, and uses IntentHelperImpl
 * for anything it does not handle. A deep link whose host matches HOST_REGEX is inspected by path:
 * /articles/<id> with an id matching ARTICLES_ID_REGEX opens the native article screen, and other
 * non-empty paths open the web view. PDF files open in an in-app pager, and five theater types map
 * to Cyriria activities.
 */
package com.evvidor.galdevia.cyriria.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.evvidor.galdevia.cyriria.ui.CyririaTextStyleHelper
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity
import com.evvidor.galdevia.cyriria.ui.pdfRenderer.PDFViewPagerActivity
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ui.misc.intent.IntentHelperImpl

import java.io.File
import java.util.Collections

class CyririaIntentHelper(
    val context: Context,
    appConfig: NKAppConfig,
    videoUriTransformer: VideoUriTransformer
) : IntentHelperImpl(context, appConfig, videoUriTransformer) {

    override fun createDeepLinkIntent(
        uri: Uri,
        colorStyles: Map<String, ColorStyle>
    ): Intent {
        // Check if we are handling a specific cyriria dj website deep link
        val host = uri.host
        // Hosts not matching HOST_REGEX use the default handling. A null host skips this check and
        // gets Cyriria handling.
        if (host != null && !CyririaTextStyleHelper.HOST_REGEX.matcher(host).matches()) {
            return super.createDeepLinkIntent(uri, colorStyles)
        }

        val pathSegments: List<String> = uri.pathSegments
        // A matching host with no path, such as the bare root URL, gets the default handling
        // instead of the web view.
        if (pathSegments.size < 1) {
            return super.createDeepLinkIntent(uri, colorStyles)
        }
        // The first segment is compared in lower case, so "Articles" and "articles" both match.
        when (pathSegments[0].lowercase()) {
            "articles"  -> {
                if (pathSegments.size > 1) {
                    val articleId = pathSegments[1]
                    if (CyririaTextStyleHelper.ARTICLES_ID_REGEX.matcher(articleId).matches()) {
                        // For example, /articles/123 with 123 passing the regex yields an
                        // "article" screen intent, with the id given both as a one-element list
                        // and on its own, along with "default-article".
                        return createScreenIntent(
                            "article",
                            Collections.singletonList(articleId),
                            colorStyles,
                            articleId,
                            "default-article"
                        )
                    }
                    // An id that fails ARTICLES_ID_REGEX falls back to the web view.
                    return createWebViewIntent(uri.toString())
                }
            }
        }
        // Reached for any other first segment and for "articles" with no id after it.
        return createWebViewIntent(uri.toString())
    }

    override fun createOpenFileIntent(file: File): Intent? {
        // The authority is the package name plus ".fileprovider" and has to match a FileProvider
        // declared for the app; getUriForFile throws IllegalArgumentException when the file lies
        // outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        // Only PDFs go to the pager, which receives the File itself rather than the content URI.
        if ("application/pdf" == getMimeType(uri)) {
            val intent = Intent(context, PDFViewPagerActivity::class.java)
            intent.putExtra("pdfFile", file)
            return intent
        } else {
            return super.createOpenFileIntent(file)
        }
    }

    /**
     * Each known type maps to one activity; magazine-archive uses that activity's own factory, and
     * any unknown type is left to the superclass.
     */
    override fun createTheaterTypeIntent(type: String): Intent {
        val intent: Intent
        when (type) {
            "collection" -> {
                intent = Intent(context, CyririaCollectionActivity::class.java)
            }
            "magazine-archive" -> {
                intent = MagazineArchiveActivity.createIntentForMagazineArchiveActivity(context)
            }
            "topics" -> {
                intent = Intent(context, InterestTopicsActivity::class.java)
            }
            "article" -> {
                intent = Intent(context, CyririaArticleActivity::class.java)
            }
            "podcasts" -> {
                intent = Intent(context, PodcastCollectionActivity::class.java)
            }
            else -> {
                return super.createTheaterTypeIntent(type)
            }
        }
        return intent
    }
}

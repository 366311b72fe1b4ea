/*
 * Holds an article's link, thumbnail, title and subtitle, each optional, and moves them to and
 * from an Android Bundle. toBundle writes each field as a string under a key prefixed with this
 * class's name. fromBundle reads the same keys back, so the two methods must keep using the same
 * key constants.
 */
package landaZo.common.options

import android.os.Bundle

data class Article(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null
) {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(BUNDLE_ARTICLE_URL, url)
        bundle.putString(BUNDLE_ARTICLE_THUMBNAIL_URL, thumbnailUrl)
        bundle.putString(BUNDLE_ARTICLE_TITLE, title)
        bundle.putString(BUNDLE_ARTICLE_SUBTITLE, subtitle)
        return bundle
    }

    companion object {

        private const val KEY = "landaZo.common.options.Article"

        private const val BUNDLE_ARTICLE_URL = "$KEY.BUNDLE_ARTICLE_URL"
        private const val BUNDLE_ARTICLE_THUMBNAIL_URL =
            "$KEY.BUNDLE_ARTICLE_THUMBNAIL_URL"
        private const val BUNDLE_ARTICLE_TITLE = "$KEY.BUNDLE_ARTICLE_TITLE"
        private const val BUNDLE_ARTICLE_SUBTITLE = "$KEY.BUNDLE_ARTICLE_SUBTITLE"

        /**
         * A null bundle yields no article. Any non-null bundle yields an Article, with a null
         * field for each key the bundle lacks.
         */
        fun fromBundle(bundle: Bundle?): Article? {
            return if (bundle == null) {
                null
            } else {
                Article(
                    bundle.getString(BUNDLE_ARTICLE_URL),
                    bundle.getString(BUNDLE_ARTICLE_THUMBNAIL_URL),
                    bundle.getString(BUNDLE_ARTICLE_TITLE),
                    bundle.getString(BUNDLE_ARTICLE_SUBTITLE)
                )
            }
        }
    }
}

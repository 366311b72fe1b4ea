/*
 * Collects the display settings for a comment conversation into one object that only Builder can
 * create, because the constructor is private. The settings are the theme, the article header, how
 * many comments to show before the conversation, sort choices, custom data and the read-only mode.
 * toBundle flattens everything into a single Bundle, merging the theme's and the article's own
 * bundles into the same key space. fromBundle rebuilds the object by passing each stored value
 * back through the Builder setters, so clamping and defaults apply again on the way in.
 */
package landaZo.common.options

import android.os.Bundle
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.common.sort.LandaZoSortOption

class ConversationOptions private constructor(
    val theme: LandaZoThemeParams,
    val maxCountOfPreConversationComments: Int,
    val article: Article?,
    val articleSection: String?,
    val sortOptionText: HashMap<LandaZoSortOption, Int>,
    val initialSortOption: LandaZoSortOption?,
    val displayArticleHeader: Boolean,
    var customBiData: HashMap<String, String>,
    val readOnly: ReadOnlyMode
) {

    /**
     * Every property starts at a default, so build() works with no setters called. Each setter
     * returns this so calls can be chained.
     */
    data class Builder(
        private var theme: LandaZoThemeParams = LandaZoThemeParams.DEFAULT_THEME_PARAMS,
        private var maxCountOfPreConversationComments: Int = DEFAULT_MAX_COUNT_PRE_CONV_COMMENT,
        private var article: Article? = null,
        private var articleSection: String? = null,
        private var sortOptionsCustomTitles: HashMap<LandaZoSortOption, Int> = HashMap(),
        private var initialSortOption: LandaZoSortOption? = null,
        private var displayArticleHeader: Boolean = true,
        private var customBiData: HashMap<String, String> = HashMap(),
        private var readOnly: ReadOnlyMode = defaultReadOnly
    ) {

        /**
         * Sets the section name of the article.
         */
        fun configureArticleSection(section: String?): Builder {
            this.articleSection = section
            return this
        }

        fun setDisplayArticleHeader(shouldDisplay: Boolean): Builder {
            this.displayArticleHeader = shouldDisplay
            return this
        }

        /**
         * Sets a custom text representation of Sort Option [LandaZoSortOption]
         * @param type - Sort option
         * @param textResId - Custom resId with desired text
         */
        fun setCustomSortByOptionText(type: LandaZoSortOption, textResId: Int): Builder {
            // Setting the same sort option twice keeps only the last resource id.
            this.sortOptionsCustomTitles[type] = textResId
            return this
        }

        /**
         * Sets the initial parameter for comments sorting
         */
        fun setInitialSort(option: LandaZoSortOption): Builder {
            this.initialSortOption = option
            return this
        }
        /**
         * Sets custom bi data
         */
        fun setCustomBiData(customBiData: HashMap<String, String>): Builder {
            // Keeps the caller's map itself rather than a copy, and replaces any map set earlier.
            this.customBiData = customBiData
            return this
        }

        fun setReadOnly(readOnly: ReadOnlyMode): Builder {
            this.readOnly = readOnly
            return this
        }

        /** [Article] header configuration */

        fun configureArticle(article: Article?): Builder {
            this.article = article
            return this
        }

        /** Theme configuration */

        fun addTheme(theme: LandaZoThemeParams): Builder {
            this.theme = theme
            return this
        }

        // Negative values fall back to the default, larger values are capped
        fun addMaxCountOfPreConversationComments(counter: Int): Builder {
            // Example: -1 becomes 2 and 20 becomes 16. Any value from 0 to 16, including 0, is
            // kept as given.
            when {
                counter < 0 -> this.maxCountOfPreConversationComments =
                    DEFAULT_MAX_COUNT_PRE_CONV_COMMENT
                counter > MAX_COUNT_PRE_CONV_COMMENTS_HIGHER_LIMITATION -> this.maxCountOfPreConversationComments =
                    MAX_COUNT_PRE_CONV_COMMENTS_HIGHER_LIMITATION
                else -> this.maxCountOfPreConversationComments = counter
            }
            return this
        }

        /**
         * The builder's maps are passed by reference, so the built options and this builder hold
         * the same HashMap instances. Later setCustomSortByOptionText calls on this builder change
         * both.
         */
        fun build(): ConversationOptions {
            return ConversationOptions(
                theme,
                maxCountOfPreConversationComments,
                article,
                articleSection,
                sortOptionsCustomTitles,
                initialSortOption,
                displayArticleHeader,
                customBiData,
                readOnly
            )
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt(BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT, maxCountOfPreConversationComments)
        bundle.putBoolean(BUNDLE_DISPLAY_ARTICLE_HEADER, displayArticleHeader)
        bundle.putString(BUNDLE_ARTICLE_SECTION, articleSection)
        bundle.putSerializable(BUNDLE_SORT_OPTIONS_CUSTOM_TITLES, sortOptionText)
        bundle.putSerializable(BUNDLE_INITIAL_SORT_OPTION, initialSortOption)
        bundle.putSerializable(BUNDLE_CUSTOM_BI_DATA, customBiData)
        bundle.putSerializable(BUNDLE_READ_ONLY, readOnly)
        // The theme's keys are merged straight into this bundle, so they must not clash with the
        // keys defined here.
        bundle.putAll(theme.toBundle())
        // Article keys are written only when there is an article. The flag lets fromBundle tell
        // that an article is absent, because Article.fromBundle on any non-null bundle returns an
        // Article with all-null fields.
        if (article != null) {
            bundle.putBoolean(BUNDLE_HAS_ARTICLE, true)
            bundle.putAll(article.toBundle())
        } else {
            bundle.putBoolean(BUNDLE_HAS_ARTICLE, false)
        }
        return bundle
    }

    companion object {

        private const val KEY = "landaZo.common.options.ConversationOptions"

        /**
         * This default applies when no count is set or a negative count is given. 16 is the upper
         * bound applied in addMaxCountOfPreConversationComments.
         */
        private const val DEFAULT_MAX_COUNT_PRE_CONV_COMMENT = 2
        private const val MAX_COUNT_PRE_CONV_COMMENTS_HIGHER_LIMITATION = 16

        private const val BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT =
            "$KEY.BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT"
        private const val BUNDLE_HAS_ARTICLE = "$KEY.BUNDLE_HAS_ARTICLE"
        private const val BUNDLE_ARTICLE_SECTION = "$KEY.BUNDLE_ARTICLE_SECTION"
        private const val BUNDLE_DISPLAY_ARTICLE_HEADER = "$KEY.BUNDLE_DISPLAY_ARTICLE_HEADER"
        private const val BUNDLE_SORT_OPTIONS_CUSTOM_TITLES =
            "$KEY.BUNDLE_SORT_OPTIONS_CUSTOM_TITLES"
        private const val BUNDLE_INITIAL_SORT_OPTION = "$KEY.BUNDLE_INITIAL_SORT_OPTION"
        private const val BUNDLE_CUSTOM_BI_DATA = "$KEY.BUNDLE_CUSTOM_BI_DATA"
        private const val BUNDLE_READ_ONLY = "$KEY.BUNDLE_READ_ONLY"
        private val defaultReadOnly: ReadOnlyMode = ReadOnlyMode.DEFAULT

        fun fromBundle(bundle: Bundle?): ConversationOptions {
            return if (bundle == null) {
                // With no bundle, every option takes the Builder default, for example two comments
                // before the conversation and the article header shown.
                Builder().build()
            } else {
                val builder = Builder()
                // A missing key reads as 0, which passes the clamp unchanged. A bundle without
                // this key therefore gives zero comments, not the default of 2.
                builder.addMaxCountOfPreConversationComments(
                    bundle.getInt(
                        BUNDLE_KEY_MAX_COUNT_PRE_CONV_COMMENT
                    )
                )
                builder.addTheme(LandaZoThemeParams.fromBundle(bundle))
                if (bundle.getBoolean(BUNDLE_HAS_ARTICLE)) {
                    builder.configureArticle(Article.fromBundle(bundle))
                }
                builder.configureArticleSection(bundle.getString(BUNDLE_ARTICLE_SECTION))
                (bundle.getSerializable(BUNDLE_SORT_OPTIONS_CUSTOM_TITLES) as? HashMap<*, *>)?.let {
                    for ((sort, resId) in it.entries) {
                        builder.setCustomSortByOptionText(sort as LandaZoSortOption, (resId as Number).toInt())
                    }
                }
                (bundle.getSerializable(BUNDLE_INITIAL_SORT_OPTION) as? LandaZoSortOption)?.let {
                    builder.setInitialSort(it)
                }
                (bundle.getSerializable(BUNDLE_CUSTOM_BI_DATA) as? HashMap<String, String>)?.let {
                    builder.setCustomBiData(it)
                }
                // A bundle lacking this key gives false, because getBoolean falls back to false,
                // whereas the Builder default is true.
                builder.setDisplayArticleHeader(bundle.getBoolean(BUNDLE_DISPLAY_ARTICLE_HEADER))
                (bundle.getSerializable(BUNDLE_READ_ONLY) as? ReadOnlyMode)?.let {
                    builder.setReadOnly(it)
                }
                builder.build()
            }
        }
    }
}

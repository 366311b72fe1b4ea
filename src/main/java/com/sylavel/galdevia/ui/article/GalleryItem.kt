/*
 * Builds a fullscreen gallery page for one image: a shared layout is inflated, the content view
 * supplied by a subclass is inserted into its root, and an optional caption overlay is filled from
 * the image data. The view getters inflate on first use, after which accessibility descriptions
 * are bound and the caption hook runs. Caption visibility is switched through alpha, and only when
 * a caption exists.
 */
package com.sylavel.galdevia.ui.article

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.bind
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.tools.TextScale
import com.sylavel.galdevia.R

@Deprecated("Since v0.19.42")
abstract class GalleryItem(
    val context: Context,
    val textScale: TextScale,
    val imageData: ImageData,
    protected val colorStyles: Map<String, ColorStyle>
) {

    /**
     * Each backing stays null until inflateView runs, and the getters below treat that null as the
     * signal to inflate.
     */
    private var captionViewBacking: View? = null
    private var contentViewBacking: View? = null
    private var viewBacking: View? = null


    /**
     * Built lazily on the first bind, which inflateView runs after createViews, so captionTextView
     * and contentViewBacking are already set when the lambdas capture them; a caption that is not
     * shown leaves captionTextView null and its entry does nothing.
     */
    open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> by lazy {
        mapOf(
            "caption" to assignAccessibility(captionTextView)
            , "image" to assignAccessibility(contentViewBacking)
        )
    }

    protected abstract fun inflateContentView(): View

    fun getContentView(): View? {
        if (contentViewBacking == null) {
            inflateView()
        }
        return contentViewBacking
                ?: throw IllegalStateException("failed to create the contentView.")
    }

    fun getView(): View? {
        if (viewBacking == null) {
            inflateView()
        }
        return viewBacking ?: throw IllegalStateException("failed to create the view.")
    }

    private fun inflateView() {
        createViews()

        // Binding is skipped when the image has no accessibility config, and the lazy map is then
        // never built.
        imageData.accessibilityConfig?.let {
            bind(it, viewToAccessibilityMap)
        }

        handleCaptionView()
    }

    private var captionTextView: TextView? = null
    /**
     * Returns a setter that makes the captured view focusable and gives it the item's description;
     * a null view yields a lambda that ignores the item.
     */
    protected fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit = { accessibilityItem: AccessibilityItem? ->
        view?.let {
            it.isFocusable = true
            it.contentDescription = accessibilityItem!!.description
        }
    }

    private fun prepareCaptionText(captionView: View) {
        captionView.findViewById<TextView>(R.id.caption)?.let {
            captionTextView = it
            it.text =
                imageData.caption
            it.setTextColor(Color.WHITE)
            textScale.subscribe(it, colorStyles)
        }
    }

    open fun handleCaptionView() {
        // can be overridden to adjust the caption view
    }

    open fun createViews() {
        // Inflated with no parent, so the root's layout params from the XML are not applied here.
        viewBacking = LayoutInflater.from(context).inflate(R.layout.activity_fullscreen_image, null)

        contentViewBacking =
                inflateContentView()

        // Find and insert your viewContent
        val containerView = viewBacking?.
            findViewById<ViewGroup?>(R.id.fullscreen_root)
        // Inserting at index 0 puts the content first in child order, so it draws beneath the
        // caption control and the root's other children.
        containerView?.addView(contentViewBacking, 0)

        // set up the caption controller if applicable
        val captionControlView = viewBacking?.
            findViewById<View?>(R.id.fullscreen_content_caption_control)
            ?: return
        // Reached only when the layout has the caption control; otherwise captionViewBacking stays
        // null.
        captionViewBacking = captionControlView

        if (shouldShowCaption()) {
            prepareCaptionText(captionControlView)
        } else {
            // Alpha 0 hides the caption while keeping its place in the layout.
            captionControlView.alpha = 0F
        }
    }

    /**
     * set the caption visibility
     */
    fun setCaptionVisible(visible: Boolean) {
        // Without a caption the control stays transparent, so a request to show it is ignored.
        if (!shouldShowCaption()) return

        val captionColor = captionViewBacking
        captionColor?.alpha = if (visible) 1F else 0F
        captionColor?.invalidate()
    }

    /**
     * Example: a null or empty caption gives false, while a caption of a single space gives true.
     */
    open fun shouldShowCaption(): Boolean =
        imageData.caption != null && imageData.caption != ""

    /*
     * The following are externally accessible fields for ease of use
     */

    fun getCaptionView(): View? {
        if (captionViewBacking == null) {
            inflateView()
        }
        return captionViewBacking
            ?: throw IllegalStateException("failed to create the captionView.")
    }
}

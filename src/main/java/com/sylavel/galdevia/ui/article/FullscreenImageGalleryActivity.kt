/*
 * Shows a list of images full screen in a swipeable pager, reading the images, container info and
 * color styles from the launching Intent's serializable extras. onCreate injects services into
 * Injected before super.onCreate. It then inflates the layout, hides the system bars, reads the
 * extras in initParams, builds the adapter in initViews, restores the page index and sends a
 * ScreenLoaded event. The adapter picks a GIF or a zoomable subsampling holder for each item by
 * its URL ending, and every holder shows a caption that a tap on the image toggles together with
 * the dismiss view. Closing through the dismiss view or back hands the current page index to the
 * caller under RESULT_CURRENT_INDEX.
 */
package com.sylavel.galdevia.ui.article

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.frames.bind
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.galdevia.R
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.util.extensions.setDebouncedClickListener
import javax.inject.Inject

open class FullscreenImageGalleryActivity : Activity() {

    /**
     * Set only in initParams when the extra is present; it otherwise stays null and is passed as
     * is to the ScreenLoaded event.
     */
    protected var containerInfo: ContainerInfo? = null
        private set
    /**
     * initParams must assign this before createAdapter or sendAnalyticData read it, or the
     * lateinit access throws. A missing or non-ArrayList extra gives an empty list, and the pager
     * then has no pages.
     */
    protected lateinit var imageData: List<ImageData>
        private set
    protected lateinit var colorStyles: Map<String, ColorStyle>
        private set

    /**
     * The component fills this in onCreate, and the getters below read its lateinit fields, so any
     * use before injection throws.
     */
    private val injected = Injected()

    @LayoutRes
    protected open fun getLayoutId() = R.layout.activity_fullscreen_gallery

    /**
     * Resolved on first access, so it must not be read before setContentView; it is null if the
     * layout lacks the view, and every use is null-safe.
     */
    protected open val dismissView: View? by lazyNotThreadSafe {
        findViewById<View>(R.id.close_text)
    }

    protected open val viewPager: ViewPager2? by lazyNotThreadSafe {
        findViewById<ViewPager2>(R.id.pager)
    }

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val textScale: TextScale
        get() = injected.textScale

    /**
     * Every page selection shows the dismiss view and the new page's caption again, undoing an
     * earlier tap that hid them.
     */
    protected open val onPageChange: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onSwipeImage()
        }
    }

    protected open fun createAdapter(): Adapter {
        // toList hands the adapter its own list rather than the activity's reference.
        return Adapter(imageData.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as HasGaldeViaComponent).getGaldeViaComponent().inject(injected)

        // Injection happens just above, ahead of super.onCreate, so the injected services are
        // ready for every later step.
        super.onCreate(savedInstanceState)

        setContentView(getLayoutId())

        hideSystemUI();

        Util.filterTouchesWhenObscured(this)

        // initParams must come before initViews, because createAdapter reads imageData.
        initParams(savedInstanceState)
        initViews()

        // Set current item when recreating Activity, for example, on rotation
        val state: Bundle? = savedInstanceState ?: intent.extras
        // The saved bundle takes precedence over the Intent, so after rotation a saved index of 3
        // reopens page 3 with no animation. On a first launch, a start index in the Intent selects
        // the page instead.
        if (state != null && state.containsKey(RESULT_CURRENT_INDEX)) {
            viewPager?.setCurrentItem(state.getInt(RESULT_CURRENT_INDEX), false)
        }

        sendAnalyticData()

    }

    /**
     * The bars stay hidden until an edge swipe shows them again.
     */
    protected open fun hideSystemUI() {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.apply {
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    protected open fun initParams(savedInstanceState: Bundle?) {
        requireNotNull(intent).apply {
            if (hasExtra(EXTRA_CONTAINER_INFO)) {
                containerInfo =
                    getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo
            }

            @Suppress("UNCHECKED_CAST")
            imageData =
                getSerializableExtra(EXTRA_IMAGE_DATA) as? ArrayList<ImageData>
                    ?: emptyList()

            // A missing extra, or one of another type, gives an empty map, so captions get no
            // styles.
            @Suppress("UNCHECKED_CAST")
            colorStyles = getSerializableExtra(EXTRA_COLOR_STYLE) as? Map<String,  ColorStyle>
                ?: emptyMap()

        }
    }

    protected open fun initViews() {
        viewPager?.apply {
            registerOnPageChangeCallback(onPageChange)
            adapter = createAdapter()
        }
        // Both this and back end the screen with the current index as the result.
        dismissView?.setDebouncedClickListener {
            setResultAndFinish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the textScale.subscribe call that each ViewHolder makes for its caption.
        textScale.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key equals RESULT_CURRENT_INDEX, which onCreate reads back from the saved bundle;
        // with no pager, 0 is saved.
        outState.putInt(EXTRA_CURRENT_INDEX, viewPager?.currentItem ?: 0)
    }

    protected open fun onSwipeImage() {
        dismissView?.visibility = View.VISIBLE
        // pager[0] is the first child of ViewPager2, which is expected to be its RecyclerView.
        // findViewHolderForAdapterPosition returns null while that page has no bound holder, and
        // the caption is then left as it is.
        val pager = viewPager ?: return
        (pager[0] as? RecyclerView)?.apply {
            val holder = findViewHolderForAdapterPosition(pager.currentItem)
            if (holder is ViewHolder) {
                holder.setCaptionVisibility(true)
            }
        }
    }

    override fun onBackPressed() {
        setResultAndFinish()
        super.onBackPressed()
    }

    protected open fun sendAnalyticData() {
        // Exactly one image gives the single-image name, while zero or several give the gallery
        // name.
        val screenName = if (imageData.size == 1) {
            "Single Image Fullscreen"
        } else {
            "Gallery Fullscreen"
        }
        eventBus.send(ScreenLoaded(screenName, containerInfo, 0))
    }

    /**
     * The caller receives RESULT_OK with the shown page index, or 0 when there is no pager.
     */
    protected open fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra(RESULT_CURRENT_INDEX, viewPager?.currentItem ?: 0)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    protected open inner class Adapter(
        protected val list: List<ImageData>
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int = list.size

        /**
         * Only a case-insensitive ".gif" ending counts, so "a/B.GIF" gives VIEW_TYPE_GIF, while
         * "a.gif?w=2" or a null url gives VIEW_TYPE.
         */
        override fun getItemViewType(position: Int): Int {
            val item = list[position]
            return if (item.image?.url?.endsWith( ".gif", true) == true) {
                VIEW_TYPE_GIF
            } else {
                VIEW_TYPE
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.bind(item)
        }

        /**
         * Each view type has its own layout and holder class, and both layouts must contain views
         * with the ids caption and image.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val holder = if (viewType == VIEW_TYPE_GIF) {
                val view = inflater.inflate(R.layout.item_fullscreen_gallery_gif, parent, false)
                GifViewHolder(view)
            } else {
                val view = inflater.inflate(R.layout.item_fullscreen_gallery, parent, false)
                SubsampleViewHolder(view)
            }
            return holder
        }
    }

    protected abstract inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val imageViewBacking: View

        protected open val imageView: View
            get() = imageViewBacking

        protected val captionTextView: TextView

        /**
         * The tap handler reads the caption's current state, so taps alternate: a visible caption
         * is hidden together with the dismiss view, and a hidden one is shown with it.
         */
        init {
            captionTextView = itemView.findViewById(R.id.caption)

            // Tapping the image toggles the caption and the dismiss view
            imageViewBacking = itemView.findViewById<View>(R.id.image).apply {
                setDebouncedClickListener {
                    val isVisible = captionTextView.visibility == View.VISIBLE
                    dismissView?.visibility = if (isVisible) View.GONE else View.VISIBLE
                    setCaptionVisibility(!isVisible)
                }
            }

            captionTextView.setTextColor(Color.WHITE)
            // Every caption starts white and is subscribed with the activity's color styles.
            textScale.subscribe(captionTextView, colorStyles)
        }

        /**
         * Keys are matched against the item's accessibility config in bind; "image" sets the
         * description on the whole item view, not on the image view alone.
         */
        open val viewToAccessibilityMap:  Map<String, (AccessibilityItem) -> Unit> by lazy {
            mapOf(
                "caption" to assignAccessibility(captionTextView),
                "image" to assignAccessibility(itemView)
            )
        }

        /**
         * The caption is made visible on every bind, because a reused holder may still have it
         * hidden from an earlier tap.
         */
        open fun bind(imageData: ImageData) {
            imageData.accessibilityConfig?.let {
                bind(it, viewToAccessibilityMap)
            }
            captionTextView.visibility = View.VISIBLE
            captionTextView.text = imageData.caption
        }

        fun setCaptionVisibility(visible: Boolean) {
            captionTextView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Returns a setter that runs later for the matching config item. It makes the view
         * focusable and uses that item's description as the content description.
         */
        protected fun assignAccessibility(view: View?): (AccessibilityItem?) -> Unit {
            return {
                view?.isFocusable = true
                view?.contentDescription = it!!.description
            }
        }
    }

    protected open inner class SubsampleViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The cast throws if the layout's image view is of another class.
         */
        override val imageView: SubsamplingScaleImageView
            get() = super.imageView as SubsamplingScaleImageView

        init {
            imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        }

        override fun bind(imageData: ImageData) {
            super.bind(imageData)

            // With no URL, only the caption and accessibility are bound.
            val imageUrl = imageData.image?.url ?: return

            // The decoder factory is set before setImage so that this URL is decoded through
            // imageLoader. With tiling disabled, the whole image is decoded as one bitmap.
            imageView.setBitmapDecoderFactory(imageLoader.createDecoderFactory(
                itemView.context,
                imageUrl
            ))
            imageView.setImage(ImageSource.uri(imageUrl).tilingDisabled())
        }
    }

    protected open inner class GifViewHolder(itemView: View) : ViewHolder(itemView) {

        override val imageView: ImageView
            get() = super.imageView as ImageView

        override fun bind(imageData: ImageData) {
            super.bind(imageData)

            // Glide binds the request to this view, so a later load into the same reused view
            // replaces it.
            Glide.with(imageView)
                .asGif()
                .load(imageData.image?.url)
                .into(imageView)
        }
    }

    /**
     * The component's inject call in onCreate sets these fields, and the activity's getters read
     * them.
     */
    class Injected {
        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var imageLoader: ImageLoader

        @Inject
        lateinit var imageUriTransformer: ImageUriTransformer

        @Inject
        lateinit var textScale: TextScale
    }

    companion object {
        const val EXTRA_CONTAINER_INFO = "containerInfo"
        const val EXTRA_IMAGE_DATA = "imageData"
        const val EXTRA_CURRENT_INDEX = "currentIndex"
        const val EXTRA_COLOR_STYLE = "colorStyle"
        /**
         * The same key as EXTRA_CURRENT_INDEX, so a single key covers the start page, the saved
         * state and the result.
         */
        const val RESULT_CURRENT_INDEX = EXTRA_CURRENT_INDEX

        /**
         * Values returned by getItemViewType and checked in onCreateViewHolder.
         */
        protected const val VIEW_TYPE = 0
        protected const val VIEW_TYPE_GIF = 1
    }
}

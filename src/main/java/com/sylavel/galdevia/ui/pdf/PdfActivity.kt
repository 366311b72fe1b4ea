/*
 * Shows a PDF as a swipeable page pager with an optional horizontal thumbnail strip. The PDF's URI
 * and a gallery flag come from the launching intent. onCreate injects the renderer, reads the
 * extras and opens the document before it inflates the layout and sets up the toolbar, pager and
 * strip, so pdfInfo exists before any adapter is built. Page changes move and highlight the strip,
 * and strip taps move the pager, which keeps both on one index. The current page survives
 * recreation through saved state.
 */
package com.sylavel.galdevia.ui.pdf

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.sylavel.galdevia.R
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import com.sylavel.galdevia.ui.pdf.renderer.PdfInfo
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer

import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class PdfActivity : AppCompatActivity() {

    /**
     * Set by the injection at the top of onCreate, so reading it earlier throws.
     */
    @Inject protected lateinit var pdfPageRenderer: PdfPageRenderer

    protected lateinit var pdfUri: Uri
        private set
    protected var isGalleryEnabled: Boolean = false
        private set
    protected lateinit var pdfInfo: PdfInfo
        private set

    /**
     * These lazy lookups must not be read before setContentView, because the null found then would
     * stay cached. A layout without the ID also gives null, and the matching setup step then does
     * nothing.
     */
    protected open val toolbar: Toolbar? by lazy {
        findViewById<Toolbar?>(R.id.toolbar)
    }

    protected open val viewPager: ViewPager? by lazy {
        findViewById<ViewPager?>(R.id.view_pager)
    }

    protected open val recyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView?>(R.id.recycler_view)
    }

    protected open val navigationOnClickListener: View.OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) = onBackPressed()
    }

    protected open val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Without the gallery the strip is hidden and has no adapter, so page changes are not
            // mirrored.
            if (!isGalleryEnabled) return

            // Scroll the recycler to mimic view pager interaction
            recyclerView?.apply {
                smoothScrollToPosition(position)
                (adapter as? PdfGalleryAdapter)?.setSelectedPosition(position)
            }
        }
    }

    protected open val galleryOnItemClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            recyclerView?.apply {
                // The thumbnail's adapter index is the page index: tapping the third thumbnail
                // (position 2) shows page 2.
                val position = getChildAdapterPosition(v)
                (adapter as PdfGalleryAdapter).setSelectedPosition(position)
                // If the page changes, onPageSelected also runs and selects the same position
                // again.
                viewPager?.currentItem = position
            }
        }
    }

    @LayoutRes protected open val layoutId: Int = R.layout.activity_pdf

    open protected fun makeRecyclerViewAdapter(): PdfGalleryAdapter = PdfGalleryAdapter(pdfInfo, galleryOnItemClickListener)
    open protected fun makeViewPagerAdapter(): PdfViewPagerAdapter = PdfViewPagerAdapter(pdfInfo)

    /**
     * The application context must implement HasGaldeViaComponent, or the cast throws before
     * anything else runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as HasGaldeViaComponent).galdeViaComponent.pdfSubcomponentBuilder().build().inject(this)

        // pdfPageRenderer is already set when super.onCreate runs.
        super.onCreate(savedInstanceState)

        val intent = intent!!

        // A missing URI extra throws from the non-null assertion.
        pdfUri = intent.getParcelableExtra(EXTRA_URI)!!
        // The gallery flag is required: without it onCreate throws IllegalArgumentException
        // instead of defaulting to false.
        if (intent.hasExtra(EXTRA_IS_GALLERY_ENABLED)) {
            isGalleryEnabled = intent.getBooleanExtra(EXTRA_IS_GALLERY_ENABLED, isGalleryEnabled)
        } else {
            throw IllegalArgumentException()
        }

        val openedPdfInfo = pdfPageRenderer.getPdfInfo(pdfUri)

        // A null result is treated as a failure to open.
        if (null == openedPdfInfo) {
            onErrorOpeningPdf()
            // Returning here leaves pdfInfo uninitialised and no layout set.
            return
        }

        pdfInfo = openedPdfInfo
        // The order matters: views exist only after setContentView, and the adapters made in the
        // setup calls read pdfInfo.
        setContentView(layoutId)
        setupToolbar()
        setupViewPager()
        setupRecyclerView()

        if (null != savedInstanceState) {
            // Falls back to page 0 if no page was saved.
            viewPager?.currentItem = savedInstanceState.getInt(STATE_SELECTED, 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        menu.findItem(R.id.menu_item_preview)?.apply { isVisible = isGalleryEnabled }
        return true
    }

    open protected fun onErrorOpeningPdf() {
        Toast.makeText(this, R.string.pdf_error_cant_open, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The preview item is handled only when the gallery is enabled; otherwise default handling
     * applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.menu_item_preview && isGalleryEnabled) {
                toggleGallery()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewPager?.apply {
            outState.putInt(STATE_SELECTED, currentItem)
        }
    }

    open protected fun setupRecyclerView() {
        if (!isGalleryEnabled) {
            recyclerView?.visibility = View.GONE
            return
        }

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PdfActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = makeRecyclerViewAdapter()
        }
    }

    open protected fun setupToolbar() {
        toolbar?.apply {
            // The toolbar becomes the action bar first, and the debounced listener makes the up
            // arrow call onBackPressed.
            setSupportActionBar(this)
            setNavigationOnClickListener(navigationOnClickListener)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The title is cleared and hidden, so only the up arrow shows.
            title = null
        }
    }

    open protected fun setupViewPager() {
        viewPager?.apply {
            adapter = makeViewPagerAdapter()
            addOnPageChangeListener(onPageChangeListener)
        }
    }

    open protected fun toggleGallery() {
        recyclerView?.apply {
            // Switches only between VISIBLE and GONE; a strip that is INVISIBLE becomes VISIBLE.
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    companion object {
        const val EXTRA_URI = "uri"
        const val EXTRA_IS_GALLERY_ENABLED = "isGalleryEnabled"
        protected const val STATE_SELECTED = "page_select"
    }
}

/*
 * Supplies one page view per PDF page to a ViewPager. instantiateItem reuses a holder from
 * viewPool or inflates one, starts its page load, adds its view and returns the holder as the page
 * key. destroyItem removes the view and puts the holder back in the pool. isViewFromObject matches
 * a view to a key by comparing it with the holder's itemView.
 */
package com.sylavel.galdevia.ui.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

import com.sylavel.galdevia.R
import com.sylavel.galdevia.ui.pdf.renderer.PdfInfo

import java.util.LinkedList
import java.util.Queue

open class PdfViewPagerAdapter(protected val pdfInfo: PdfInfo) : PagerAdapter() {

    @get:LayoutRes
    protected open val layoutId = R.layout.pdf_page
    // Destroyed page holders are kept here and reused by instantiateItem
    private val viewPool: Queue<PdfPagerVH> = LinkedList<PdfPagerVH>()

    protected open fun createViewHolder(container: ViewGroup): PdfPagerVH {
        val inflater = LayoutInflater.from(container.context)
        return PdfPagerVH(inflater.inflate(layoutId, container, false))
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val vh = item as PdfPagerVH
        container.removeView(vh.itemView)
        viewPool.offer(vh)
    }

    override fun getCount(): Int {
        return pdfInfo.pageCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val vh: PdfPagerVH
        // The pool is first in, first out, and any pooled holder may be given a different page.
        vh = if (viewPool.peek() != null) viewPool.poll() else createViewHolder(container)
        vh.loadPage(pdfInfo, position)
        container.addView(vh.itemView)
        return vh
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The cast holds because instantiateItem returns a PdfPagerVH as the key.
        return view == (item as PdfPagerVH).itemView
    }
}

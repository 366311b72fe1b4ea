/*
 * Shows one thumbnail per PDF page in a RecyclerView and highlights a single selected page.
 * onCreateViewHolder inflates layoutId and gives every item view the same click listener.
 * onBindViewHolder hands PdfGalleryVH.bind the page index and whether it equals selectedPosition.
 * setSelectedPosition moves the highlight.
 */
package com.sylavel.galdevia.ui.pdf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.sylavel.galdevia.R
import com.sylavel.galdevia.ui.pdf.renderer.PdfInfo

open class PdfGalleryAdapter(protected val pdfInfo: PdfInfo,
                             protected val onClickListener: View.OnClickListener? = null) :
        RecyclerView.Adapter<PdfGalleryVH>() {

    @get:LayoutRes
    protected open val layoutId = R.layout.pdf_gallery_item
    private var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        return pdfInfo.pageCount
    }

    open fun setSelectedPosition(position: Int) {
        // Clamps at the last page, so with 5 pages a request for 9 selects 4; with zero pages it
        // becomes -1, which matches no row.
        val newPosition = Math.min(itemCount - 1, position)
        val lastPosition = selectedPosition
        selectedPosition = newPosition
        // Rebinding both rows removes the old highlight and draws the new one.
        notifyItemChanged(lastPosition)
        notifyItemChanged(newPosition)
    }


    override fun onBindViewHolder(holder: PdfGalleryVH, position: Int) {
        holder.bind(pdfInfo, position, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfGalleryVH {
        val inflater = LayoutInflater.from(parent.context)
        return PdfGalleryVH(inflater.inflate(layoutId, parent, false)).apply {
            itemView.setOnClickListener(onClickListener)
        }
    }
}

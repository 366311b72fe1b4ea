/*
 * Binds one gallery thumbnail by picking a selected or normal background and loading that page's
 * bitmap through GlideApp, keyed by the PDF uri and page index.
 */
package com.sylavel.galdevia.ui.pdf

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sylavel.galdevia.R
import com.sylavel.galdevia.ui.pdf.glide.GlideApp
import com.sylavel.galdevia.ui.pdf.glide.PdfPageGlideModel
import com.sylavel.galdevia.ui.pdf.renderer.PdfInfo

open class PdfGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val image: ImageView? = itemView.findViewById<ImageView>(R.id.image)

    open fun bind(pdfInfo: PdfInfo, position: Int, isSelected: Boolean) {
        // If the layout has no R.id.image view, bind does nothing.
        image?.run {
            setBackgroundResource(if (isSelected) R.drawable.pdf_page_selected else R.drawable.pdf_page)
            // The placeholder shows until the rendered page arrives.
            GlideApp.with(itemView).asBitmap().load(PdfPageGlideModel(pdfInfo.uri, position)).placeholder(R.drawable.pdf_placeholder).into(this)
        }
    }
}

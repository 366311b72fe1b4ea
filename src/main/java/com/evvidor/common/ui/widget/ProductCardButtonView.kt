/*
 * A card button that inflates its layout into itself when constructed and offers chainable setters
 * for the click listener and the label text.
 */
package com.evvidor.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvidor.common.databinding.ProductCardButtonBinding

class ProductCardButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ProductCardButtonBinding

    init {
        binding = ProductCardButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Attaches the listener to the inner productButton, not to this view, and returns this so
     * calls can be chained.
     */
    fun setActionUrl(listener: View.OnClickListener): ProductCardButtonView {
        binding.productButton.setOnClickListener(listener)
        return this
    }

    fun setText(text: String): ProductCardButtonView {
        binding.productButtonText.text = text
        return this
    }
}

/*
 * Shows a product card built from ProductCardFrameParams: name, price, optional discount price,
 * callout, description, image and a row of link buttons. The frame picks one of two view type
 * strings from showBorder, and the view holder factory maps each string to a bordered or plain
 * layout. The frame's viewType, getViewTypes and the layout choice must therefore use the same
 * constants. setFrameTextStyle applies text styles to each text that is present. The holder's bind
 * fills the views and resets visibility and strike-through on every bind, because holders are
 * reused.
 */
package com.evvidor.common.ui.frame

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evvidor.common.R
import com.evvidor.common.model.ProductCardButton
import com.evvidor.common.model.ProductCardFrameParams
import com.evvidor.common.ui.widget.ProductCardButtonView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.TextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.ArrayList

class ProductCardFrame(context: Context, params: ProductCardFrameParams) : Frame<ProductCardFrameParams>(context, params) {

    override val viewType: String get() {
        // showBorder is nullable, so both null and false select the plain view type.
        return if (params.showBorder == true) VIEW_TYPE_WITH_BORDER else VIEW_TYPE
    }

    override fun setFrameTextStyle() {
        params.productName?.let { applyTextStylesToText(it, textStyles) }
        params.description?.let { applyTextStylesToText(it, textStyles) }
        params.productPrice?.let { applyTextStylesToText(it, textStyles) }
        params.calloutName?.let { applyTextStylesToText(it, textStyles) }
        params.discountPrice?.let { applyTextStylesToText(it, textStyles) }
    }

    object Factory : FrameFactory<ProductCardFrameParams> {
        override fun make(context: Context, params: ProductCardFrameParams): ProductCardFrame {
            return ProductCardFrame(context, params)
        }

        override fun paramClass(): Class<ProductCardFrameParams> {
            return ProductCardFrameParams::class.java
        }

        override fun typeKey(): String {
            return "product-card"
        }
    }

    object ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE, VIEW_TYPE_WITH_BORDER)
        }

        /**
         * Any view type other than the bordered one, including null, falls back to the plain
         * layout.
         */
        private fun getProductCardLayoutId(viewTypeId: String?): Int {
            return if (viewTypeId == VIEW_TYPE_WITH_BORDER) {
                R.layout.layout_product_card_with_border
            } else {
                R.layout.layout_product_card_frame
            }
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view: View = inflater.inflate(getProductCardLayoutId(viewTypeId), parent, false)

            return ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<ProductCardFrame>(view) {

        /**
         * Both layouts must contain every id looked up here, since each field is non-null and is
         * resolved once, when the holder is created.
         */
        private val productName: TextView = view.findViewById(R.id.product_name)
        private val productPrice: TextView = view.findViewById(R.id.product_price)
        private val discountPrice: TextView = view.findViewById(R.id.discount_price)
        private val calloutName: TextView = view.findViewById(R.id.callout_name)
        private val description: TextView = view.findViewById(R.id.product_detail)
        private val image: NCImageView = view.findViewById(R.id.product_card_image)
        private val buttonList: LinearLayout = view.findViewById(R.id.product_button_list)

        /**
         * Old buttons are removed first so a reused holder does not pile up buttons from earlier
         * binds. An entry with null text adds no button, and each click opens its URL through an
         * ACTION_VIEW intent on the given context.
         */
        private fun setButtonList(button: LinearLayout, buttonList: ArrayList<ProductCardButton>?, context: Context) {
            button.removeAllViews()
            buttonList?.forEach {
                val actionUrl = Uri.parse(it.url)
                val buttonView: ProductCardButtonView? = it.text?.let {text ->
                    ProductCardButtonView(context, null, 0).setText(text).setActionUrl(
                        View.OnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, actionUrl)) })
                }
                buttonView?.let { view -> button.addView(view) }
            }
        }

        /**
         * The image view is shown only after Picasso loads the image and hidden if loading fails,
         * so its visibility follows the result of the load.
         */
        private fun setImage(imageView: NCImageView?, url: String?) {
            imageView?.let {
                Picasso
                    .with(imageView.context)
                    .load(url)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }

                        override fun onError() {
                            imageView.visibility = View.GONE
                        }
                    })
            }
        }

        override fun bind(frame: ProductCardFrame) {
            super.bind(frame)
            val params = frame.params

            params.productName?.let { bindTextView(productName, it) }

            params.productPrice?.let { bindTextView(productPrice, it) }

            // A discount price strikes through the regular price.
            if (!params.discountPrice?.let { it.text }.isNullOrBlank()) {
                productPrice.paintFlags = productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // This clears only the strike-through flag, so a recycled view
                // drops the strike it got from an earlier bind.
                productPrice.paintFlags = productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                productPrice.invalidate()
            }

            // This check looks only at whether the discount object exists, so a discount with
            // blank text still shows its view while the price stays unstruck.
            if ( params.discountPrice == null ){
                discountPrice.visibility = View.GONE
            } else {
                discountPrice.visibility = View.VISIBLE
            }

            params.discountPrice?.let { bindTextView(discountPrice, it) }

            params.calloutName?.let { bindTextView(calloutName, it) }

            setButtonList(buttonList, params.buttons, itemView.context)

            params.description?.let { bindTextView(description, it) }

            // Unlike the discount check, the description is hidden both when it is missing and
            // when its text is blank.
            if (params.description == null || params.description.text.isBlank() ) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
            }

            // setImage only starts an asynchronous load, so the image view's visibility changes
            // later, in the Picasso callback, after applyImageParams has run.
            setImage(image, params.image?.url)
            image.applyImageParams(params.image)
        }
    }

    /**
     * These are the only view types getViewTypes reports, so viewType must return one of them.
     */
    companion object {
        private const val VIEW_TYPE = "ProductCardFrame.VIEW_TYPE"
        private const val VIEW_TYPE_WITH_BORDER = "ProductCardFrame.VIEW_TYPE_WITH_BORDER"
    }
}

/*
 * Shows a frame as a vertical list of checkable rows with one row selected, and saves the selected
 * index in SharedPreferences under a key built from the frame id. Factory builds the frame from
 * its params, and ViewHolderFactory inflates the container layout. On bind, ViewHolder takes an
 * ItemViewHolder for each item, reusing pooled ones first. It binds the title, background, check
 * mark and accessibility, sets a debounced click and adds the row to the list. A click finds the
 * item's index by identity, updates the check states and saves the index; unbind detaches the rows
 * and returns their holders to the pool.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.bind
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.RadioListFrameParams

import java.util.LinkedList

import javax.inject.Inject

/**
 * Frame showing a list of selectable items; the selected position is kept in shared preferences.
 */
open class RadioListFrame(context: Context, params: RadioListFrameParams) :
    Frame<RadioListFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_RADIO_LIST = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
        /**
         * Prefix for the saved key: a frame with id "abc" stores its selection under
         * "RadioListFrame.SELECTED.abc".
         */
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
    }

    open class Factory : FrameFactory<RadioListFrameParams> {
        override fun make(context: Context, params: RadioListFrameParams) =
            RadioListFrame(context, params)

        override fun paramClass() = RadioListFrameParams::class.java

        /**
         * This differs from viewType, which pairs the frame with ViewHolderFactory through the
         * same constant returned by getViewTypes.
         */
        override fun typeKey() = "listRadioFrame"

    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes() = arrayOf(RadioListFrame.VIEW_TYPE_RADIO_LIST)

        /**
         * Subclasses may return another layout, but if it has no R.id.radioList view then
         * radioList is null and makeItemView throws unless overridden.
         */
        @LayoutRes
        open fun layoutId() = R.layout.radio_list_frame

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(view)
        }
    }

    override val viewType: String = RadioListFrame.VIEW_TYPE_RADIO_LIST

    /**
     * Null when params.id is null; the selectedPosition setter then stores nothing.
     */
    open fun keySelectedPosition() =
        params.id?.let { "${RadioListFrame.PREF_SELECTED}.$it" }

    override fun setFrameTextStyle() {
        // Applies the frame's textStyles to every item title before the rows are bound.
        params.items.forEach { applyTextStylesToText(it.title, textStyles) }
    }

    /**
     * Viewholder for [RadioListFrame]
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {

        private val injected = RadioListInjected()

        /**
         * Nullable, so adding rows, removing rows and setting the divider do nothing when the
         * layout lacks this view.
         */
        protected open val radioList: LinearLayout? = itemView.findViewById(R.id.radioList)
        /**
         * One drawable instance per holder; setupDivider tints it in place each time it finds a
         * divider color.
         */
        protected open val dividerDrawable: Drawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.divider_radio_list, null)!!
        /**
         * Kept in item order, so the array index equals the position in params.items, which is the
         * value saved as the selection.
         */
        protected var boundViewHolders: Array<Pair<RadioListFrameParams.RadioListItem, ItemViewHolder>> = emptyArray()
        /**
         * Used as a stack: unbind pushes holders onto the head and getItemViewHolder polls them
         * from the head.
         */
        private val viewHoldersPool: LinkedList<ItemViewHolder> = LinkedList()

        /**
         * The application must be a GaldeViaApplication, otherwise this cast throws when the holder
         * is created.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).galdeViaComponent.inject(injected)
        }

        override fun bind(frame: RadioListFrame) {
            super.bind(frame)
            val params = frame.params
            // Builds one row per item in order, so the rows in radioList follow params.items.
            boundViewHolders = Array(params.items.size) { index ->
                val item = params.items[index]
                val itemViewHolder = getItemViewHolder()
                itemViewHolder.bindItem(item)
                // Reads the saved position for each row. For example, with 2 stored and four items
                // only the third row is checked; a stored index at or past the item count checks
                // none.
                itemViewHolder.setSelected(selectedPosition == index)
                // A reused row view gets a new listener here, so it never fires for the item it
                // showed before.
                itemViewHolder.itemView.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        onItemSelected(item)
                    }
                })
                addItemView(itemViewHolder)
                Pair(item, itemViewHolder)
            }
            setupDivider(params)
        }

        override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        protected open fun getItemViewHolder(): ItemViewHolder {
            // poll returns null when the pool is empty, and a new holder is then built with this
            // holder's current color helper and styles.
            return viewHoldersPool.poll() ?: ItemViewHolder(
                this,
                makeItemView(),
                colorStyleHelper,
                colorStyles
            )
        }

        protected open fun makeItemView(): View =
            (radioList?.let { LayoutInflater.from(itemView.context).inflate(R.layout.radio_list_item, it, false) }
                ?: throw IllegalStateException("You must override this method for custom radioList view"))

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        /**
         *  Marks the given item as selected and stores its position.
         */
        @CallSuper
        open fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            // Matches by reference, so an equal but separate item instance gives -1 and nothing
            // changes; the same happens after unbind, when the array is empty.
            val index = boundViewHolders.indexOfFirst { it.first === selectedItem }
            if (index >= 0) {
                // Check marks are updated before the index is saved.
                updateSelection(index)
                selectedPosition = index
            }
        }

        protected fun updateSelection(selectedItem: RadioListFrameParams.RadioListItem) {
            boundViewHolders.forEach { pair ->
                val item = pair.first
                pair.second.setSelected(item === selectedItem)
            }
        }

        open var selectedPosition: Int
            get() {
                // Returns 0 only when no frame is bound. With no stored value and
                // defaultSelectedIndex 1, this gives 1.
                return frame?.run { keySelectedPosition() to params.defaultSelectedIndex }
                    ?.let { (key, defValue) ->
                        sharedPreferences.getInt(key, defValue)
                    }
                    ?: 0
            }
            set(value) {
                frame?.keySelectedPosition()?.let { key ->
                    sharedPreferences.edit()
                        .run {
                            // A negative value clears the key, so the getter falls back to
                            // defaultSelectedIndex; apply writes asynchronously.
                            if (value < 0) {
                                remove(key)
                            } else {
                                putInt(key, value)
                            }
                        }
                        .apply()
                }
            }

        protected val sharedPreferences: SharedPreferences
            get() = injected.sharedPreferences

        protected open fun setupDivider(params: RadioListFrameParams) {
            radioList?.apply {
                // Stays null when no item has a divider color, which clears the list's divider.
                var dividerDrawable: Drawable? = null
                params.items
                    .map {
                        // Each item may give a direct color or a color id; only the first non-null
                        // result is used.
                        colorStyleHelper.obtainColor(it.dividerColor, it.dividerColorID, colorStyles)
                    }
                    .filterNotNullTo(LinkedList())
                    .firstOrNull()
                    ?.run {
                        // setTint returns Unit, so let hands back the tinted drawable itself.
                        dividerDrawable = DrawableCompat.setTint(
                            this@ViewHolder.dividerDrawable,
                            this
                        ).let { this@ViewHolder.dividerDrawable }
                    }
                setDividerDrawable(dividerDrawable)
            }
        }

        override fun unbind() {
            super.unbind()
            boundViewHolders.forEach {
                removeItemView(it.second)
                // The row's click listener stays attached while pooled, but onItemSelected finds
                // no match once boundViewHolders is emptied.
                viewHoldersPool.push(it.second)
            }
            boundViewHolders = emptyArray()
        }

        /**
         * Selects by index, not by item. For selectedIndex 1 with three rows, the rows get false,
         * true, false, since i++ compares before it increments.
         */
        fun updateSelection(selectedIndex:Int) {
            var i = 0
            boundViewHolders.forEach {
                it.second.setSelected(i++ == selectedIndex)
            }
        }
    }

    open class ItemViewHolder(
        protected val parentViewHolder: ViewHolder,
        val itemView: View,
        val colorStyleHelper: ColorStyleHelper,
        val colorStyles: Map<String, ColorStyle>
    ) {

        /**
         * Nullable; bindItem and setSelected do nothing when the row layout lacks this view.
         */
        protected val tvItem: TextView? = itemView.findViewById(R.id.radioListItem)
        /**
         * Drawn in the unchecked state so the check area stays blank.
         */
        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        protected var defaultCheckDrawable: Drawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_check, null)!!

        fun bindItem(item: RadioListFrameParams.RadioListItem) {
            tvItem?.apply {
                parentViewHolder.bindTextView(this, item.title)

                colorStyleHelper.obtainColor(
                    item.backgroundColor, item.backgroundColorID,
                    colorStyles
                )?.let { setBackgroundColor(it) }

                // Only a CheckedTextView gets a check mark; other text views get just the title
                // and background.
                if (this is CheckedTextView) {
                    val color = colorStyleHelper.obtainColor(
                        item.radioIndicatorColor, item.radioIndicatorColorID,
                        colorStyles
                    )
                    checkMarkDrawable = makeCheckMarkDrawable(item.radioIndicatorImage?.url, color)
                }
            }

            // The single "title" entry in viewToAccessibilityMap applies the config's description
            // to tvItem.
            item.accessibilityConfig?.let { json ->
                bind(json, viewToAccessibilityMap)
            }

        }

        protected fun makeCheckMarkDrawable(imageUrl: String?, tint: Int?): Drawable {
            var d = imageUrl
                ?.let {
                    // Loads on the calling thread. The default icon is used when there is no URL,
                    // no frame or loader, or the loader returns null.
                    parentViewHolder.frame?.imageLoader?.loadDrawableSync(itemView.context, it)
                }
                ?: defaultCheckDrawable
            tint?.let {
                // The drawable is wrapped before the tint is applied.
                d = DrawableCompat.wrap(d).apply { DrawableCompat.setTint(this, it) }
            }
            return StateListDrawable().apply {
                // A checked row shows the icon. The empty state set matches every state, so it
                // must be added last or it would hide the checked entry.
                addState(intArrayOf(android.R.attr.state_checked), d)
                addState(intArrayOf(), transparentDrawable)
            }
        }

        fun setSelected(selected: Boolean) {
            (tvItem as? Checkable)?.isChecked = selected
            // In ViewHolder.bind this runs after bindItem, so it overrides the focusable flag set
            // by assignAccessibility.
            tvItem?.isFocusable = false
        }

        open fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit {
          // Returns a closure over the view, applied only when bind passes it an accessibility
          // item.
          return { json ->
                    view?.contentDescription = json.description
                    view?.isFocusable = true
                }

        }

        /**
         * Built after tvItem during construction, so the closure captures the resolved text view.
         */
        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = mapOf(
            "title" to assignAccessibility(tvItem)
        )
    }

    /**
     * The lateinit field throws if read before the ViewHolder's init block has injected it.
     */
    class RadioListInjected {

        @Inject
        lateinit var sharedPreferences: SharedPreferences

    }
}

/*
 * Holds a flow of selectable comment labels and tracks which label ids are selected.
 * configureLabelViews creates one CommentLabelView per Params in the writing-idle state and gives
 * each a click handler. Clicks and setSelectedLabels go through setLabelSelected, which updates
 * the view, the id set and the count listener together. With maxSelected of 1 a click replaces the
 * current choice; otherwise clicks add labels until the set reaches maxSelected.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.nex3z.flowlayout.FlowLayout
import java.lang.ref.WeakReference
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

internal class CommentLabelsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.landazo_core_layout_comment_labels_container, this)
    }

    private var minSelected: Int = 0
    private var maxSelected: Int = 1
    /**
     * Insertion-ordered set, so duplicates collapse and getSelectedLabelIds lists ids in the order
     * they were added.
     */
    private var selectedLabelIds: MutableSet<String> = mutableSetOf()

    /**
     * Weak references do not keep the views alive; lookups that find a cleared reference are
     * skipped.
     */
    private val labelViews = mutableMapOf<String, WeakReference<CommentLabelView>>()

    private fun setLabelSelected(labelView: CommentLabelView, isSelected: Boolean) {
        val labelId = labelView.labelId
        labelView.setIsSelected(isSelected)
        if (isSelected) {
            selectedLabelIds.add(labelId)
        } else {
            selectedLabelIds.remove(labelId)
        }
        // Fires on both select and deselect, reporting the new count.
        notifySelectionChanged()
    }

    /**
     * Resets views and ids without notifying; in the click path setLabelSelected notifies right
     * after.
     */
    private fun deselectAll() {
        selectedLabelIds.forEach {
            val labelView = labelViews[it]?.get() ?: return@forEach
            labelView.setIsSelected(false)
        }
        // Ids are cleared even when their view was already collected.
        selectedLabelIds.clear()
    }

    private fun setLabelViewClickListener(commentLabelView: CommentLabelView) {
        commentLabelView.setOnClickListener {
            val labelView = it as CommentLabelView
            val labelId = labelView.labelId
            // Clicking a selected label always deselects it, whatever maxSelected is.
            if (selectedLabelIds.contains(labelId)) {
                setLabelSelected(labelView, isSelected = false)
            } else {
                if (maxSelected == 1) {
                    deselectAll()
                    setLabelSelected(labelView, isSelected = true)
                } else if (maxSelected != selectedLabelIds.size) {
                    setLabelSelected(labelView, isSelected = true)
                }
            }
        }
    }

    fun configureLabelViews(
        commentLabelViewsParams: List<CommentLabelView.Params>,
        guidelinesText: String,
        minSelected: Int?,
        maxSelected: Int,
        themeParams: LandaZoThemeParams
    ) {
        // An empty list leaves the labels, limits and guideline text as they were.
        if (commentLabelViewsParams.isEmpty()) { return }
        // A null minSelected keeps the previous value, 0 at first.
        minSelected?.let { this.minSelected = it }
        this.maxSelected = maxSelected
        findViewById<AppCompatTextView>(R.id.landazo_core_tv_guideline_text).text = guidelinesText
        findViewById<FlowLayout>(R.id.landazo_core_fl_labels_container).removeAllViews()
        for (params in commentLabelViewsParams) {
            val commentLabelView = CommentLabelView(context)
            commentLabelView.configureCommentLabel(params, themeParams, CommentLabelView.State.WRITING_IDLE)
            // Keyed by label id, so a duplicate id replaces the earlier map entry while both views
            // are still added.
            labelViews[commentLabelView.labelId] = WeakReference(commentLabelView)
            findViewById<FlowLayout>(R.id.landazo_core_fl_labels_container).addView(commentLabelView)
            setLabelViewClickListener(commentLabelView)
        }
    }

    fun getSelectedLabelIds(): List<String> {
        // Returns a copy, so callers can't change the selection through it.
        return selectedLabelIds.toList()
    }

    fun getSelectedLabelsCount(): Int {
        return selectedLabelIds.size
    }

    fun setSelectedLabels(commentLabelIds: List<String>?) {
        // Ids with no live view are skipped; each label found triggers its own listener call.
        commentLabelIds?.forEach {
            val labelView = labelViews[it]?.get() ?: return@forEach
            setLabelSelected(labelView, true)
        }
    }

    private var selectionListener: ((Int) -> Unit)? = null

    /**
     * Only one listener is kept; a new one replaces the previous.
     */
    fun setSelectedLabelsCountChangedListener(listener: (Int) -> Unit) {
        selectionListener = listener
    }

    private fun notifySelectionChanged() {
        selectionListener?.invoke(getSelectedLabelsCount())
    }
}

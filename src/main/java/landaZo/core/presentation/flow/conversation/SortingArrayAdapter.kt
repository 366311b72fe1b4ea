/*
 * Shows conversation sort options as localized labels in a dropdown and maps between list
 * positions and sort options. Labels are resolved once at construction in the order of
 * sortOptions, so adapter position N is always sortOptions[N].
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.utils.applyBrighterThemeBackground

internal class SortingArrayAdapter(
    context: Context,
    private val sortOptions: Array<OWConversationSortOption>,
    layoutId: Int,
    contentId: Int,
    private val conversationOptions: ConversationOptions,
) : ArrayAdapter<String>(
    /* context = */ context,
    /* resource = */ layoutId,
    /* textViewResourceId = */ contentId,
    /* objects = */ sortOptions.map { option ->
        var resId = OWConversationSortOption.getResId(option)
        // A custom text set in the conversation options wins over the default one
        val customResId = conversationOptions.sortOptionText[OWConversationSortOption.getLandaZoSortOption(option)]
        if (customResId != null) {
            resId = customResId
        }
        context.getString(resId)
    },
) {

    // Only dropdown rows get the brighter background here, because getView is not overridden and
    // the closed view keeps the default look.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        conversationOptions.theme.applyBrighterThemeBackground(view)
        return view
    }

    // Returns -1 when the option is not in sortOptions, as indexOf does.
    fun getPositionOfSortOption(option: OWConversationSortOption): Int = sortOptions.indexOf(option)

    // Throws for a position outside sortOptions.
    fun getSortTypeByPosition(position: Int): OWConversationSortOption = sortOptions[position]
}

/*
 * Shows a list of strings in a spinner-style menu and gives every row, the closed view as well as
 * the dropdown rows, the brighter theme background from the given theme params.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.utils.applyBrighterThemeBackground

internal class AuthMenuArrayAdapter(
    context: Context,
    itemLayoutResourceId: Int,
    strings: Array<out String>,
    private val themeParams: LandaZoThemeParams,
) : ArrayAdapter<String>(context, itemLayoutResourceId, strings) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        themeParams.applyBrighterThemeBackground(view, parent)
        return view
    }

    /**
     * The closed view reuses the dropdown path, so it is themed the same way as each dropdown row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getDropDownView(position, convertView, parent)
}

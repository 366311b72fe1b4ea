/*
 * Replaces the standard preference row with the menu_long_title_preference layout while leaving
 * all binding to the base Preference, which fills whichever standard views such as title and
 * summary that layout contains.
 */
package com.evvidor.galdevia.cyriria.utils

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.evvidor.galdevia.cyriria.R

class CyririaLongTitlePreference : Preference {

    constructor(context: Context?) : super(context) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @RequiresApi(24)
    override fun onBindView(view: View) {
        super.onBindView(view)
    }

    override fun onCreateView(parent: ViewGroup?): View {
        // The default row built by the base class is not used.
        super.onCreateView(parent)
        val layoutInflater  = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing false leaves attaching the row to the hosting list.
        return layoutInflater.inflate(R.layout.menu_long_title_preference, parent, false)
    }
}

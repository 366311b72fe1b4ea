/*
 * Replaces the standard preference row with the menu_cyriria_long_title_preference layout and
 * writes the preference's title into that layout's R.id.title TextView on each bind, so the layout
 * must contain a TextView with that id.
 */
package com.evvidor.galdevia.cyriria.utils

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.evvidor.galdevia.cyriria.R

class CyririaCCPATitlePreference : Preference {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @RequiresApi(24)
    override fun onBindView(view: View) {
        super.onBindView(view)
        val titleTextView : TextView = view.findViewById(R.id.title)
        titleTextView.text = title

    }

    override fun onCreateView(parent: ViewGroup?): View {
        // The base class's default row is built but not used; only the custom layout below is
        // returned.
        super.onCreateView(parent)
        val layoutInflater  = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the hosting list adds the returned row to its parent
        // itself.
        return layoutInflater.inflate(R.layout.menu_cyriria_long_title_preference, parent, false)
    }
}

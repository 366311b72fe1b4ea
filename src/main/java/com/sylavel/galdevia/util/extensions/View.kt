package com.sylavel.galdevia.util.extensions

import android.view.View
import com.sylavel.galdevia.frame.DebouncedOnClickListener

/** Sets a click listener that ignores repeated clicks in quick succession. */
fun View.setDebouncedClickListener(listener: (view: View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.invoke(v)
        }
    })
}

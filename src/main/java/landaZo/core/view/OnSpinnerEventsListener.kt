/*
 * Callback told which Spinner opened; no closing event is declared.
 */
package landaZo.core.view

import android.widget.Spinner

interface OnSpinnerEventsListener {
    fun onSpinnerOpened(spinner: Spinner)
}

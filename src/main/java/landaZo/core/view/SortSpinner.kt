package landaZo.core.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

/**
 * A custom subclass of [AppCompatSpinner] to provide additional functionalities,
 * including tracking the opened state and allowing custom event listeners when the spinner is opened.
 */
internal class SortSpinner : AppCompatSpinner {

    /**
     * A flag to track whether the [SortSpinner] is currently opened.
     */
    private var isOpened = false

    /**
     * A listener to handle events when the SortSpinner is opened.
     */
    private var spinnerEventsListener: OnSpinnerEventsListener? = null

    /**
     * Constructs a new instance of [SortSpinner] with a given context.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Perform the click action on the [SortSpinner].
     * Sets the `isOpened` flag to true and triggers the [OnSpinnerEventsListener.onSpinnerOpened] callback if set.
     *
     * @return The result of the superclass's `performClick` method.
     */
    override fun performClick(): Boolean {
        // Set before the listener and the superclass call, so the opened state already holds when
        // the popup opens.
        isOpened = true
        spinnerEventsListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    /**
     * Sets a custom listener for spinner events, allowing users to handle spinner-related actions.
     *
     * @param onSpinnerEventsListener The listener to be set.
     */
    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        spinnerEventsListener = onSpinnerEventsListener
    }

    /**
     * Constructs a new instance of [SortSpinner] with a given context and attribute set.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Constructs a new instance of [SortSpinner] with a given context and attribute set.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr Accepted for inflation; not passed on to the superclass.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    /**
     * Perform necessary actions when the SortSpinner is closed.
     * This method resets the `isOpened` flag to false.
     */
    private fun onSpinnerClosed() {
        isOpened = false
    }

    /**
     * Handle window focus changes and detect when the Spinner is closed.
     * If the Spinner was opened and the window has focus, it triggers the [onSpinnerClosed] method.
     *
     * @param hasWindowFocus A flag indicating whether the window has focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Closing is inferred from a window focus change. The flag makes only changes after an
        // opening count, and the closed step resets the flag without notifying the listener.
        if (isOpened && hasWindowFocus) {
            onSpinnerClosed()
        }
    }

}

/*
 * A preference row with an on/off switch and a status text that shows one of two string resources.
 * The stored state is preferenceEnabled: onBindView finds both views in the inflated
 * menu_notifications_toggle layout, copies that state into them without notifying
 * onToggleListener, then listens for flips. A user flip updates the text and calls
 * onToggleListener but leaves preferenceEnabled unchanged, so a rebind restores the last value set
 * through setPreferenceEnable or setToggleEnabled. toggleSwitch and statusText are lateinit, so
 * isToggleEnabled, setToggleEnabled and setToggleEnabledInternal throw until the first bind.
 */
package com.evvidor.galdevia.cyriria.utils

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import com.evvidor.galdevia.cyriria.R

class CyririaNotificationPreference : Preference {

    var onToggleListener: ((Boolean) -> Unit)? = null

    private var preferenceEnabled = false
    /**
     * Both labels are resolved once, at construction, from the preference's context.
     */
    private val toggleOnText: String = context.getString(R.string.menu_notifications_toggle_on_text)
    private val toggleOffText: String = context.getString(R.string.menu_notifications_toggle_off_text)

    lateinit var toggleSwitch: Switch

    lateinit var statusText: TextView

    fun setPreferenceEnable(value: Boolean) {
        preferenceEnabled = value
    }

    fun getPreferenceEnable(): Boolean {
        return preferenceEnabled
    }

    /**
     * Reads the live switch, which can differ from preferenceEnabled after a user flip.
     */
    fun isToggleEnabled(): Boolean = toggleSwitch.isChecked

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onBindView(view: View) {
        super.onBindView(view)
        toggleSwitch = view.findViewById(R.id.notifications_toggle_switch)
        statusText = view.findViewById(R.id.notifications_status_text)
        // A recycled view still carries the listener of its last bind.
        toggleSwitch.setOnCheckedChangeListener(null)
        toggleSwitch.isChecked = preferenceEnabled
        // The switch state is applied before the listener is attached, so binding does not
        // notify onToggleListener. This call only refreshes the status text, silently.
        setToggleEnabledInternal(toggleSwitch.isChecked, false)
        toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchCheckedChanged(buttonView, isChecked) }
    }

    private fun onSwitchCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setToggleEnabledInternal(isChecked)
    }


    override fun onCreateView(parent: ViewGroup?): View {
        super.onCreateView(parent)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return layoutInflater.inflate(R.layout.menu_notifications_toggle, parent, false)
    }


    /**
     * Example after a bind with switch off and setToggleEnabled(true): the mismatch leads to
     * setToggleEnabledInternal(true, false), whose isChecked change fires the attached switch
     * listener, which calls setToggleEnabledInternal(true) again and so calls
     * onToggleListener(true).
     */
    fun setToggleEnabled(value: Boolean) {
        preferenceEnabled = value
        if (toggleSwitch.isChecked != value) {
            setToggleEnabledInternal(value, false)
        }
    }

    /**
     * Sets the switch and status text together so they stay in step; sendToListener defaults to
     * true, as used for user flips.
     */
    fun setToggleEnabledInternal(value: Boolean, sendToListener: Boolean = true) {
        toggleSwitch.isChecked = value
        statusText.text = if (value) toggleOnText else toggleOffText
        if (sendToListener) {
            // The property is copied once so the null check and the call see the same listener.
            val listener = onToggleListener
            if (listener != null) {
                listener(value)
            }
        }
    }

}

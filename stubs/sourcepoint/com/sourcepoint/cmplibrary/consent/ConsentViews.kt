// Stand-in for the consent message and privacy manager that Sourcepoint's library loads from its
// servers: plain views built on the device from the property's vendor list.
package com.sourcepoint.cmplibrary.consent

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ActionType

/**
 * Every text here is fixed English, whatever language the config names. Each switch carries its
 * purpose or vendor id as its tag, so Save and exit reports the unchecked ids as the switched-off
 * set. Every button passes back the root view, so the caller can remove the whole message or
 * privacy manager.
 */
internal object ConsentViews {

    /** The message: a short notice with Accept all and Reject all. */
    fun message(context: Context, onChoice: (View, ActionType) -> Unit): View {
        val root = column(context)
        root.addView(text(context, "Your privacy", 20f))
        root.addView(text(context, "We and our partners store and read data on this device to measure how our content " +
                "is read and to personalise ads. You can change your choice under Account at any time.", 14f))
        root.addView(buttons(context, listOf(ActionType.ACCEPT_ALL, ActionType.REJECT_ALL)) { onChoice(root, it) })
        return root
    }

    /**
     * The privacy manager of a campaign: its purposes (GDPR) and vendors with a switch each, on
     * unless switched off, and Accept all, Reject all, Save and exit (with what is switched off).
     */
    fun privacyManager(context: Context, campaign: CampaignType, switchedOff: Set<String>,
                       onChoice: (View, ActionType, Set<String>) -> Unit): View {
        val root = column(context)
        val list = column(context)
        val switches = mutableListOf<Switch>()
        root.addView(text(context, if (campaign == CampaignType.GDPR) "Privacy settings" else "Do not sell my personal information", 20f))
        if (campaign == CampaignType.GDPR) {
            list.addView(text(context, "Purposes", 16f))
            VendorList.purposes.forEach { switches.add(switch(context, list, it, switchedOff)) }
        }
        list.addView(text(context, "Vendors", 16f))
        (if (campaign == CampaignType.GDPR) VendorList.gdpr else VendorList.ccpa)
            .forEach { switches.add(switch(context, list, it, switchedOff)) }
        root.addView(ScrollView(context).apply { addView(list) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(buttons(context, ActionType.values().toList()) { type ->
            onChoice(root, type, switches.filter { !it.isChecked }.map { it.tag as String }.toSet())
        })
        return root
    }

    private fun switch(context: Context, into: LinearLayout, choice: Choice, switchedOff: Set<String>): Switch =
        Switch(context).apply {
            text = choice.name
            tag = choice.id
            isChecked = choice.id !in switchedOff
            isClickable = true
            into.addView(this)
        }

    private fun buttons(context: Context, types: List<ActionType>, onClick: (ActionType) -> Unit): View {
        val row = LinearLayout(context)
        for (type in types) {
            row.addView(Button(context).apply {
                text = when (type) {
                    ActionType.ACCEPT_ALL -> "Accept all"
                    ActionType.REJECT_ALL -> "Reject all"
                    ActionType.SAVE_AND_EXIT -> "Save and exit"
                }
                setOnClickListener { onClick(type) }
            })
        }
        return row
    }

    private fun column(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.WHITE)
    }

    private fun text(context: Context, text: String, size: Float): TextView = TextView(context).apply {
        this.text = text
        textSize = size
        setTextColor(Color.BLACK)
    }
}

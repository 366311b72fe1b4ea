/*
 * Tracks the ActionMode of a text selection: the field is set when the mode is created or prepared
 * and cleared when it is destroyed.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackMonitor : ActionMode.Callback {
    var actionMode: ActionMode? = null

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        // Returning true lets the selection mode start with the menu it was given.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        return false
    }
}

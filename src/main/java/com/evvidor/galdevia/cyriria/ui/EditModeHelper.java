/*
 * Keeps an edit/done toggle for an options menu: the edit item shows outside edit mode and the
 * done item inside it. Both items take their enabled state and a white or gray title from the
 * enabled flag. setEditMode and setEnabled notify the listener only when a value actually changes,
 * and the menu callback lets the host rebuild the menu so that onPrepareOptionsMenu reapplies the
 * state. The edit flag is carried across recreation through the saved-state bundle.
 */
package com.evvidor.galdevia.cyriria.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.R;

public class EditModeHelper {

    private final EditModeChangeListener changeListener;

    private boolean enabled = true;
    private boolean editMode = false;

    private MenuItem editMenuItem;
    private MenuItem doneMenuItem;

    /**
     * On an edit-mode change, onEditModeChanged runs before onEditModeMenuInvalidated; an enabled
     * change fires only the latter.
     */
    public interface EditModeChangeListener {
        void onEditModeMenuInvalidated();
        void onEditModeChanged(boolean editMode);
    }

    public EditModeHelper(@NonNull EditModeChangeListener listener) {
        changeListener = listener;
    }

    /**
     * The title is copied as plain text first, so earlier colour spans are dropped before the new
     * span covers all of it.
     */
    private void applyTitleColor(MenuItem menuItem) {
        int color = enabled ? Color.WHITE : Color.GRAY;

        SpannableString spannableString = new SpannableString(menuItem.getTitle().toString());
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);

        menuItem.setTitle(spannableString);
    }

    public boolean onOptionsMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_edit:
                setEditMode(true);
                return true;
            case R.id.menu_item_done:
                setEditMode(false);
                return true;
            default:
                return false;
        }
    }

    /**
     * Item references are cached here, so setVisible has no effect before the menu is first
     * prepared; absent items are skipped.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        editMenuItem = menu.findItem(R.id.menu_item_edit);
        doneMenuItem = menu.findItem(R.id.menu_item_done);

        if (editMenuItem != null) {
            editMenuItem.setVisible(!editMode);
            editMenuItem.setEnabled(enabled);
            applyTitleColor(editMenuItem);
        }

        if (doneMenuItem != null) {
            doneMenuItem.setVisible(editMode);
            doneMenuItem.setEnabled(enabled);
            applyTitleColor(doneMenuItem);
        }

        return true;
    }

    /**
     * A bundle without the key yields false, and restoring true calls the listener just as a tap
     * on the edit item would.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        boolean editMode = savedInstanceState.getBoolean("is_edit_mode");
        setEditMode(editMode);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_edit_mode", editMode);
    }

    /**
     * For example, going from false to true notifies the listener twice, while setting true again
     * does nothing.
     */
    public void setEditMode(boolean val) {
        boolean invalidate = this.editMode != val;

        editMode = val;

        if (invalidate) {
            changeListener.onEditModeChanged(editMode);
            changeListener.onEditModeMenuInvalidated();
        }
    }

    public void setEnabled(boolean val) {
        boolean invalidate = enabled != val;

        enabled = val;

        if (invalidate) {
            changeListener.onEditModeMenuInvalidated();
        }
    }

    /**
     * Sets both items at once, so passing true shows edit and done together; the next
     * onPrepareOptionsMenu restores visibility from the edit flag.
     */
    public void setVisible(boolean visibile) {
        if (editMenuItem != null) {
            editMenuItem.setVisible(visibile);
        }

        if (doneMenuItem != null) {
            doneMenuItem.setVisible(visibile);
        }
    }
}

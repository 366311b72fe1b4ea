/*
 * Describes a navigation toggle frame: optional tint, button and selected-button colors, text
 * style IDs for the normal and selected states, and a list of toggle items, all read through
 * getters.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.FrameParams;

import java.util.List;

public class CyririaNavigationToggleFrameParams extends FrameParams {

    @Nullable
    private String tintColor;

    @Nullable
    private String buttonColor;

    @Nullable
    private String selectedButtonColor;

    @Nullable
    private String textStyleID;

    @Nullable
    private String selectedTextStyleID;

    /**
     * Marked non-null; each entry pairs display text with an optional target screen ID.
     */
    @NonNull
    private List<CyririaNavigationToggleItem> items;

    @Nullable
    public String getTintColor() {
        return tintColor;
    }

    @Nullable
    public String getButtonColor() {
        return buttonColor;
    }

    @Nullable
    public String getTextStyleID() {
        return textStyleID;
    }

    @Nullable
    public String getSelectedTextStyleID() {
        return selectedTextStyleID;
    }

    @Nullable
    public String getSelectedButtonColor() {
        return selectedButtonColor;
    }

    @NonNull
    public List<CyririaNavigationToggleItem> getItems() {
        return items;
    }
}

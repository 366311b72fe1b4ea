/*
 * A link addition of type route that marks a range of characters in text and carries an optional
 * screen id and theater id for that range.
 */
package com.evvidor.galdevia.cyriria.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.LinkAddition;

public class CyririaRouteAddition extends LinkAddition {

    public final static String TYPE = "route";

    @Nullable
    private String screenId;

    @Nullable
    private String theaterId;

    public CyririaRouteAddition() {

    }

    /**
     * Sets the type, range start and range length, and leaves both ids null until they are set;
     * for example, start 10 and length 5 cover characters 10 to 14.
     */
    public CyririaRouteAddition(@NonNull String type, int start, int length) {
        setType(type);
        setRangeStart(start);
        setRangeLength(length);
    }

    @Nullable
    public String getScreenId() {
        return screenId;
    }

    @Nullable
    public String getTheaterId() {
        return theaterId;
    }

    public void setScreenId(@Nullable String screenId) {
        this.screenId = screenId;
    }

    public void setTheaterId(@Nullable String id) {
        this.theaterId = id;
    }
}

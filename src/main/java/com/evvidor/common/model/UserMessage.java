package com.evvidor.common.model;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A message from the publication metadata, shown as a banner between its start and end dates, at
 * most maxPerDay times a day and maxTotal times in all. A tap may open a screen of a theater.
 */
public class UserMessage implements Serializable {
    private String id;
    private String message;
    @Nullable private String startDate;
    @Nullable private String endDate;
    @Nullable private Integer maxPerDay;
    @Nullable private Integer maxTotal;
    @Nullable private Integer dismissAfter;
    @Nullable private String screen;
    @Nullable private String theater;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public String getStartDate() {
        return startDate;
    }

    @Nullable
    public String getEndDate() {
        return endDate;
    }

    @Nullable
    public Integer getMaxPerDay() {
        return maxPerDay;
    }

    @Nullable
    public Integer getMaxTotal() {
        return maxTotal;
    }

    /**
     * Milliseconds after which the banner closes by itself; null or 0 keeps it.
     */
    @Nullable
    public Integer getDismissAfter() {
        return dismissAfter;
    }

    @Nullable
    public String getScreen() {
        return screen;
    }

    @Nullable
    public String getTheater() {
        return theater;
    }
}

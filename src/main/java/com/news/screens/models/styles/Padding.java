/*
 * Holds insets in dp as public fields with getters. The four-int constructor takes them as left,
 * top, right, bottom, and the copy constructor goes through it.
 */
package com.news.screens.models.styles;

import java.io.Serializable;

/**
 * Insets in dp, in the order of {@code View.setPadding}: left, top, right, bottom.
 */
public class Padding implements Serializable {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Padding() {
    }

    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the four ints, so later changes to the copy leave from untouched.
     */
    public Padding(Padding from) {
        this(from.left, from.top, from.right, from.bottom);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}

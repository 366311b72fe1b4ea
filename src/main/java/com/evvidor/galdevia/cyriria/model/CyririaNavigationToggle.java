/*
 * Serializable navigation bar model made of a bar style string and a list of toggle items. Each
 * item holds a screen id, label text and a selected flag that starts false.
 */
package com.evvidor.galdevia.cyriria.model;

import java.io.Serializable;
import java.util.List;

public class CyririaNavigationToggle implements Serializable {
    private String barStyle;
    private List<NavigationToggleItems> items;

    public String getBarStyle() {
        return barStyle;
    }

    /**
     * The getter name differs from both the field and setItems. It returns the stored list itself,
     * so changes a caller makes to it change this toggle.
     */
    public List<NavigationToggleItems> getToggleItems() {
        return items;
    }

    public void setBarStyle(String barStyle) {
        this.barStyle = barStyle;
    }

    public void setItems(List<NavigationToggleItems> items) {
        this.items = items;
    }

    /**
     * Not a static class, so every item holds a reference to an enclosing CyririaNavigationToggle
     * and needs one to be created.
     */
    public class NavigationToggleItems implements Serializable {
        /**
         * Because each item keeps a reference to its enclosing toggle, Java serialization of one
         * item also writes that whole toggle.
         */
        private String screenId;
        private String text;
        /**
         * Starts false, so an item stays unselected until setSelected(true) is called.
         */
        private boolean isSelected = false;

        public String getScreenId() {
            return screenId;
        }

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setScreenId(String screenId) {
            this.screenId = screenId;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

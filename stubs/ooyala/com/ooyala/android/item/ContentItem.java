// Stand-in for the Ooyala Player SDK in this build: a piece of content, by its title.
package com.ooyala.android.item;

public abstract class ContentItem {
    private final String title;

    protected ContentItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

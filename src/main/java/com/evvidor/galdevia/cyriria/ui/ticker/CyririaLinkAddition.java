/*
 * Defines a link-addition model whose TYPE constant is "link"; the three-argument constructor sets
 * the given type, range start and range length through inherited setters.
 */
package com.evvidor.galdevia.cyriria.ui.ticker;

import androidx.annotation.NonNull;

import com.news.screens.models.LinkAddition;

public class CyririaLinkAddition extends LinkAddition {

    public static final String TYPE = "link";

    public CyririaLinkAddition() {

    }

    public CyririaLinkAddition(@NonNull String type, int start, int length) {
        setType(type);
        setRangeStart(start);
        setRangeLength(length);
    }
}

/*
 * Acts as a raw java.util.function.Consumer. Each accepted object is cast to MenuItem and handed,
 * with the two captured lists, to MagazineArchiveFrame.ViewHolder.addMenuItemToLists. A
 * non-MenuItem element throws ClassCastException.
 */
package com.evvidor.galdevia.cyriria.frames;

import com.news.screens.models.base.MenuItem;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class MagazineArchiveMenuConsumer implements Consumer {
    public final ArrayList ids;
    public final ArrayList names;

    public MagazineArchiveMenuConsumer(ArrayList ids, ArrayList names) {
        this.ids = ids;
        this.names = names;
    }

    @Override
    public final void accept(Object menuItem) {
        MagazineArchiveFrame.ViewHolder.addMenuItemToLists(this.ids, this.names, (MenuItem) menuItem);
    }
}

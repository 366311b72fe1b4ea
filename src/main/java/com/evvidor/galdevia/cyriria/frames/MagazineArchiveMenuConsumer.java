package com.evvidor.galdevia.cyriria.frames;

import com.news.screens.models.base.MenuItem;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Raw Consumer: each element is cast to MenuItem, so any other type throws ClassCastException.
 * Both lists go to addMenuItemToLists.
 */
public final class MagazineArchiveMenuConsumer implements Consumer {
    public final ArrayList firstList;
    public final ArrayList secondList;

    public MagazineArchiveMenuConsumer(ArrayList firstList, ArrayList secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void accept(Object menuItem) {
        MagazineArchiveFrame.ViewHolder.addMenuItemToLists(this.firstList, this.secondList, (MenuItem) menuItem);
    }
}

/*
 * Rx mapping step that casts its input to a raw List and returns whatever
 * ContainerHelper.mapItemList produces for it with the captured helper.
 */
package com.news.screens.ui.container;

import io.reactivex.functions.Function;

import java.util.List;

public final class ItemListMapFunction implements Function {
    public final ContainerHelper containerHelper;

    public ItemListMapFunction(ContainerHelper containerHelper) {
        this.containerHelper = containerHelper;
    }

    @Override
    public final Object apply(Object obj) {
        return ContainerHelper.mapItemList(this.containerHelper, (List) obj);
    }
}

/*
 * Store listener that passes each detailed purchase item map to
 * DJUserManager.setPurchaseItemsFromMap for the stored manager.
 */
package com.evvidor.common.auth;

import androidx.collection.SimpleArrayMap;

import com.evvidor.android_bouncer_lib.bouncer.Bouncer;

public final class PurchaseItemsListener implements Bouncer.StoreListener {

    public final DJUserManager userManager;

    public PurchaseItemsListener(DJUserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public final void onPurchaseItemsDetailed(SimpleArrayMap purchaseItems) {
        DJUserManager.setPurchaseItemsFromMap(userManager, purchaseItems);
    }
}

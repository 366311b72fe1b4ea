package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import androidx.collection.SimpleArrayMap;

import java.util.List;

/**
 * Keeps the receipts a store delegate has seen: each product id maps to its purchase JSON.
 */
public abstract class AbsBillingDelegate implements BillingDelegate {

    protected final List<String> skuList;

    protected final SimpleArrayMap<String, String> purchasedReceipts;

    protected AbsBillingDelegate(List<String> skuList) {
        this.skuList = skuList;
        this.purchasedReceipts = new SimpleArrayMap<>(0);
    }

    @Override
    public SimpleArrayMap<String, String> getReceipts() {
        return purchasedReceipts;
    }
}

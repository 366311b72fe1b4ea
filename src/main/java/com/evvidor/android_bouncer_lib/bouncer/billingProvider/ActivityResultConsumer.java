package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import java.util.ArrayList;

/**
 * This Runnable is handed to runWhenConnected. Running it queries the product details of the
 * given SKUs for the listener.
 */
public final class ActivityResultConsumer implements Runnable {
    public final DjBillingDelegate delegate;
    public final ArrayList<String> skuList;
    public final BillingDelegate.PurchaseItemListener listener;

    public ActivityResultConsumer(final DjBillingDelegate delegate, final ArrayList<String> skuList,
                                  final BillingDelegate.PurchaseItemListener listener) {
        this.delegate = delegate;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public void run() {
        DjBillingDelegate.queryPurchaseItemDetailsInternal(delegate, skuList, listener);
    }
}

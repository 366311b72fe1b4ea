package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import android.app.Activity;

/**
 * This Runnable is handed to runWhenConnected. Running it launches the purchase flow for the sku,
 * replacing fromSubId when that is set.
 */
public final class LiveDataCompletableCancellable implements Runnable {
    public final DjBillingDelegate delegate;
    public final BillingDelegate.PurchaseFlowListener listener;
    public final String fromSubId;
    public final String sku;
    public final Activity activity;

    public LiveDataCompletableCancellable(final DjBillingDelegate delegate, final BillingDelegate.PurchaseFlowListener listener,
                                          final String fromSubId, final String sku, final Activity activity) {
        this.delegate = delegate;
        this.listener = listener;
        this.fromSubId = fromSubId;
        this.sku = sku;
        this.activity = activity;
    }

    @Override
    public void run() {
        DjBillingDelegate.launchBillingFlowInternal(delegate, listener, fromSubId, sku, activity);
    }
}

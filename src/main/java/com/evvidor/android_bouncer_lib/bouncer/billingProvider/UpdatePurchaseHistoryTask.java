/*
 * Task that updatePurchaseHistory hands to runWhenConnected. It calls restorePurchasesInternal,
 * which queries subscription purchases and reports the outcome to the held listener.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

public final class UpdatePurchaseHistoryTask implements Runnable {
    public final DjBillingDelegate delegate;
    public final BillingDelegate.PurchaseFlowListener listener;

    public UpdatePurchaseHistoryTask(final DjBillingDelegate delegate, final BillingDelegate.PurchaseFlowListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void run() {
        DjBillingDelegate.restorePurchasesInternal(delegate, listener);
    }
}

/*
 * Carries a purchase-flow listener into the subscription purchase query that restorePurchases
 * sends. On the answer it calls handlePurchaseUpdateResultInternal, so the rebuilt receipts, a
 * cancel or a failure reach that listener.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class RestorePurchasesListener implements PurchasesResponseListener {
    public final DjBillingDelegate delegate;
    public final BillingDelegate.PurchaseFlowListener listener;

    public RestorePurchasesListener(final DjBillingDelegate delegate, final BillingDelegate.PurchaseFlowListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        DjBillingDelegate.handlePurchaseUpdateResultInternal(delegate, listener, billingResult, list);
    }
}

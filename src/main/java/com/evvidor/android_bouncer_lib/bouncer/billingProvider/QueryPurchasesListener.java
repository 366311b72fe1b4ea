/*
 * Receives the answer to the subscription purchase query sent by queryPurchases. It forwards the
 * answer to DjBillingDelegate.onQueryPurchasesResult, which rebuilds the delegate's stored
 * receipts without telling any flow listener.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class QueryPurchasesListener implements PurchasesResponseListener {
    public final DjBillingDelegate delegate;

    public QueryPurchasesListener(final DjBillingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        DjBillingDelegate.onQueryPurchasesResult(delegate, billingResult, list);
    }
}

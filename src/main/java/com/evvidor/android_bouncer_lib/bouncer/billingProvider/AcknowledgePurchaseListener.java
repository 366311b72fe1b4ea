/*
 * Receives the BillingClient's answer to a purchase acknowledgement. It passes the answer, with
 * the delegate and registration listener captured at creation, to
 * DjBillingDelegate.onAcknowledgeResult, which rewrites the stored receipt and reports success or
 * failure.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
    public final DjBillingDelegate delegate;
    public final BillingDelegate.RegistrationFlowListener listener;

    public AcknowledgePurchaseListener(final DjBillingDelegate d, final BillingDelegate.RegistrationFlowListener l) {
        this.delegate = d;
        this.listener = l;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        DjBillingDelegate.onAcknowledgeResult(delegate, listener, billingResult);
    }
}

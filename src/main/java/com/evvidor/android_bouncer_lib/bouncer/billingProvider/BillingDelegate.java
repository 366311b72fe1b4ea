/*
 * Wraps one store's billing client so that the purchase layer above it does not depend on any one
 * store. Callers start the connection first and wait for BillingSetupListener. After that they
 * fetch item details, launch purchases or query purchases, and get the results through
 * PurchaseItemListener and PurchaseFlowListener.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import android.app.Activity;

import androidx.collection.SimpleArrayMap;

import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;

import java.util.ArrayList;

/**
 * A store's billing: connection, product details, purchase flows and the receipts it holds,
 * keyed by product id.
 */
public interface BillingDelegate {

    void startBillingClientConnection(BillingSetupListener listener);

    String getProviderUserId();

    SimpleArrayMap<String, String> getReceipts();

    void queryPurchases();

    void updatePurchaseHistory(PurchaseFlowListener listener);

    void fetchPurchaseItemDetails(ArrayList<String> skuList, PurchaseItemListener priceListener);

    /**
     * Takes a purchase token and reports verification through RegistrationFlowListener rather than
     * a return value.
     */
    void handleRegistrationFlow(String purchaseToken, RegistrationFlowListener listener);

    void startPurchase(Activity activity, String purchaseItemId, PurchaseFlowListener listener);

    /**
     * Purchase that replaces the subscription fromSubId; stores without upgrades throw.
     */
    void startPurchase(Activity activity, String purchaseItemId, PurchaseFlowListener listener, String fromSubId)
            throws NoSuchMethodException;

    /**
     * Like the upgrade overload, this declares NoSuchMethodException, which callers must handle.
     */
    String getManageSubscriptionLink(String packageName, String productId) throws NoSuchMethodException;

    interface BillingSetupListener {
        void onBillingSetupSuccessful();

        void onBillingSetupFailure();
    }

    interface PurchaseItemListener {
        void onReceivePurchaseItems(SimpleArrayMap<String, BasePurchaseItem> purchaseItemList);
    }

    interface PurchaseFlowListener {
        void onPurchaseFlowCanceled();

        void onPurchaseFlowFailed(String errorMessage);

        /**
         * Hands over receipts keyed by product id, in the same shape that getReceipts returns.
         */
        void onPurchasesUpdated(SimpleArrayMap<String, String> receipts);
    }

    interface RegistrationFlowListener {
        void onVerificationFailed(String errorMessage);

        void onVerificationSuccess();
    }
}

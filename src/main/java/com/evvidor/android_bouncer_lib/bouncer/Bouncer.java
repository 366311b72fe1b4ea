/*
 * Sets out the purchase front end an app calls. It lists store items, starts purchases, upgrades
 * and restores, and reads back receipts, entitlements and the receipt server's verdict. Results
 * come through StoreListener and PurchaseResultListener callbacks rather than return values, so
 * each request takes its own listener.
 */
package com.evvidor.android_bouncer_lib.bouncer;

import android.app.Activity;

import androidx.collection.SimpleArrayMap;

import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;

import java.util.ArrayList;

/**
 * Store purchases, restores and their verification against the receipt server.
 */
public interface Bouncer {

    void fetchAvailablePurchaseItems(StoreListener listener);

    ArrayList<String> getEntitlements(String sku);

    /**
     * Callers must handle NoSuchMethodException, which this signature declares.
     */
    String getManageSubscriptionLink(String sku) throws NoSuchMethodException;

    VerificationStatus getPlsVerificationStatus();

    SimpleArrayMap<String, String> getReceipts();

    boolean isSubscribed();

    void purchase(Activity activity, String productSku, String idToken, PurchaseResultListener listener);

    void purchaseUpgrade(Activity activity, String productSku, String oldSkuPurchased, String idToken,
                         PurchaseResultListener listener) throws NoSuchMethodException;

    /**
     * Overloaded with the SKU-and-id-token form below; both report through the same
     * PurchaseResultListener.
     */
    void restorePurchases(Activity activity, String directRegisterToken, PurchaseResultListener listener);

    void restorePurchases(Activity activity, String productSku, String idToken, PurchaseResultListener listener);

    void startBillingClientConnection(BillingDelegate.BillingSetupListener listener);

    /**
     * Receives the purchase items of the store, keyed by SKU.
     */
    interface StoreListener {
        void onPurchaseItemsDetailed(SimpleArrayMap<String, BasePurchaseItem> purchaseItems);
    }

    /**
     * Receives the outcome of a purchase or restore once its receipts are verified.
     */
    interface PurchaseResultListener {
        void onPurchaseCanceled();

        void onPurchaseFailed();

        void onPurchaseSuccessful();
    }
}

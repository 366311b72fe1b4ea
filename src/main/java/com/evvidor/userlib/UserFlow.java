/*
 * The contract through which the app manages its user: it reads the user, checks access, logs in
 * and out, buys, upgrades and restores subscriptions, and starts the store billing connection.
 * Flows that change the user report their end through a UserFlowListener, while the boolean and
 * String queries answer at once.
 */
package com.evvidor.userlib;

import android.app.Activity;
import android.content.Context;

import com.evvidor.android_bouncer_lib.bouncer.Bouncer;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.userlib.model.DjUser;

import java.util.List;

/**
 * What the app can do with its user: log in and out, buy and restore subscriptions, and ask what
 * the user may read.
 */
public interface UserFlow {

    /**
     * Answers synchronously with what is already known, while getUserAsync reports through the
     * listener.
     */
    DjUser getUserCached();

    void getUserAsync(UserFlowListener listener);

    void getBranchUserAsync(BranchUserFlowListener listener);

    boolean isLoggedIn();

    boolean isBranchAutoLoggedIn();

    /**
     * This takes the entitlements to check, and hasPrimaryAccess asks the same question with no
     * list.
     */
    boolean hasAccess(List<String> entitlements);

    boolean hasPrimaryAccess();

    boolean hasBranchCredentials();

    boolean hasSUuId();

    void saveSUuId(String suuid);

    void login(Activity activity, String lookupCode, UserFlowListener listener);

    void logout(UserFlowListener listener);

    void purchase(Activity activity, String connection, String sku, UserFlowListener userFlowListener);

    /**
     * The same purchase as the overload above it, with a purchase reference id added.
     */
    void purchase(Activity activity, String connection, String sku, String purchaseRefId, UserFlowListener userFlowListener);

    /**
     * Callers must catch or declare NoSuchMethodException.
     */
    void purchaseUpgrade(Activity activity, String connection, String oldSku, String newSku, String purchaseRefId,
                         UserFlowListener userFlowListener) throws NoSuchMethodException;

    void restorePurchases(Activity activity, String connection, UserFlowListener userFlowListener);

    void restorePurchases(Activity activity, String connection, String purchaseRefId, UserFlowListener userFlowListener);

    void fetchAvailablePurchaseItems(Bouncer.StoreListener storeListener);

    String getReceiptPurchaseToken();

    String getReceiptSku();

    void startBillingClientConnection(BillingDelegate.BillingSetupListener listener);

    /**
     * This is paired with cancelBackgroundRefresh, and both take a Context.
     */
    void scheduleBackgroundRefresh(Context context);

    void cancelBackgroundRefresh(Context context);
}

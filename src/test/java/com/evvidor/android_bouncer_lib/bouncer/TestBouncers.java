/*
 * Test doubles for bouncers and the billing store. answered builds a DjBouncer whose verification
 * service reports one status and one entitlement list for every SKU. That service throws on upload
 * or mark calls, so it only suits tests that never reach them. PaidBillingClient is a
 * BillingClient whose connection, queries and acknowledgements succeed at once. Its billing flow
 * reports one unacknowledged purchase of its SKU straight to the DjBillingDelegate in its delegate
 * field, so that field must be set before a purchase starts.
 */
package com.evvidor.android_bouncer_lib.bouncer;

import android.app.Activity;
import android.content.Context;

import androidx.core.os.LocaleListCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.DjBillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.ReceiptVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Bouncers for tests whose receipt server has already answered, for every SKU, with one status and
 * one list of entitlements, and a store that sells at once. Only tests set a bouncer to paid this way.
 */
public final class TestBouncers {
    private TestBouncers() { }

    /**
     * Copies skus into one ArrayList that both the billing delegate and the bouncer receive, so
     * they share that list, and the caller's list is left untouched.
     */
    public static Bouncer answered(Context context, List<String> skus, VerificationStatus status, List<String> entitlements) {
        ArrayList<String> productSkus = new ArrayList<>(skus);
        return new DjBouncer(new DjBillingDelegate(context, productSkus), new AnsweredVerification(status, entitlements),
                productSkus, false);
    }

    /**
     * Answers only status and entitlement queries; the upload and markRegistered calls throw
     * UnsupportedOperationException, so a test that reaches one fails at once.
     */
    private static final class AnsweredVerification implements ReceiptVerificationService {
        private final VerificationStatus status;
        private final List<String> entitlements;

        AnsweredVerification(VerificationStatus status, List<String> entitlements) {
            this.status = status;
            this.entitlements = entitlements;
        }

        @Override
        public void uploadReceipt(Context appContext, LocaleListCompat locales, String productSku, String receipt,
                                  String providerUserId, ReceiptVerificationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void uploadReceiptWithIdToken(Context appContext, LocaleListCompat locales, String productSku,
                                             String receipt, String providerUserId, String idToken,
                                             ReceiptVerificationListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public VerificationStatus getVerificationStatus(String sku) {
            // The sku is ignored: every SKU gets the one status.
            return status;
        }

        @Override
        public ArrayList<String> getEntitlements(String sku) {
            // A fresh copy on each call, so a caller that edits the list leaves the stored answer
            // unchanged.
            return new ArrayList<>(entitlements);
        }

        @Override
        public void markRegistered(String sku) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A store where every purchase of its one SKU goes through at once; only tests use it.
     */
    static final class PaidBillingClient extends BillingClient {
        /**
         * The only product this store sells; launchBillingFlow reports a purchase of it whatever
         * the params ask for.
         */
        private final String sku;
        /**
         * Set by the test after the delegate is built, since the delegate is built from this
         * client. If it is left null, launchBillingFlow throws NullPointerException.
         */
        DjBillingDelegate delegate;

        PaidBillingClient(String sku) {
            this.sku = sku;
        }

        /**
         * A new OK result on each call; every operation below answers with one.
         */
        private static BillingResult ok() {
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Setup finishes synchronously on the caller's thread, so the client is ready before
            // startConnection returns.
            listener.onBillingSetupFinished(ok());
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return ok();
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // The store starts with no owned purchases, so nothing counts as bought until
            // launchBillingFlow runs.
            listener.onQueryPurchasesResponse(ok(), Collections.emptyList());
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            // The delegate gets an OK answer with no product details.
            listener.onProductDetailsResponse(ok(), Collections.emptyList());
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            try {
                // The purchase is reported synchronously, before launchBillingFlow returns, with a
                // fixed purchase token and acknowledged set to false.
                delegate.onPurchasesUpdated(ok(), Collections.singletonList(new Purchase(
                        "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature")));
            } catch (JSONException e) {
                // The JSON is built here from fixed text and the SKU; if it fails to parse, the
                // error is rethrown as an AssertionError so the test fails.
                throw new AssertionError(e);
            }
            return ok();
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Every acknowledgement succeeds.
            listener.onAcknowledgePurchaseResponse(ok());
        }
    }
}

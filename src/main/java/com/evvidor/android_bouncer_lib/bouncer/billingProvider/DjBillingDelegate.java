/*
 * Connects to the Google Play BillingClient for subscription products and turns its asynchronous
 * callbacks into calls on the library's setup, purchase-flow, item and registration listeners.
 * startBillingClientConnection creates the client. onBillingSetupFinished then sets the connected
 * flag, refreshes purchasedReceipts and tells the setup listener, and runWhenConnected gates later
 * work on that flag. Callback and task objects in this package reach the private handlers through
 * the public static entry points. Query, restore and purchase-flow results all end in
 * dispatchPurchaseResult, which rebuilds purchasedReceipts. Product details queries fill
 * productDetailsMap, which launchBillingFlow reads to build its purchase parameters.
 */
package com.evvidor.android_bouncer_lib.bouncer.billingProvider;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.SimpleArrayMap;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.GooglePurchaseItem;
import com.google.common.collect.ImmutableList;

import evvidor.com.logflume.Flume;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DjBillingDelegate extends AbsBillingDelegate
        implements BillingClientStateListener, PurchasesUpdatedListener {

    private static final String TAG = "DjBillingDelegate";

    /**
     * Null until startBillingClientConnection builds it or the test constructor supplies it.
     * queryPurchases, restorePurchases and handleRegistrationFlow call it without checking, so it
     * must be set first.
     */
    private BillingClient billingClient;
    /**
     * Used only to build the billing client. The test constructor leaves it null, so
     * startBillingClientConnection works only on a delegate made by the public constructor.
     */
    private Context context;

    /**
     * true if Google Billing Service connected
     */
    private boolean connected;

    /**
     * Kept so runWhenConnected can hand the same listener to a new connection attempt when the
     * service is not connected.
     */
    private BillingDelegate.BillingSetupListener setupListener;
    /**
     * Set by launchBillingFlow and consumed once by onPurchasesUpdated, which clears it. An update
     * that arrives while it is null only refreshes purchasedReceipts.
     */
    private BillingDelegate.PurchaseFlowListener purchaseFlowListener;

    /**
     * Maps product id to ProductDetails. The same instance is handed to
     * PurchaseItemDetailsListener, which refills it, and launchBillingFlow looks up the sku here.
     */
    private final SimpleArrayMap<String, ProductDetails> productDetailsMap;

    /**
     * No client is created here. connected stays false until onBillingSetupFinished reports OK, so
     * the first runWhenConnected call starts the connection instead of running its task.
     */
    public DjBillingDelegate(final Context context, final List<String> skuList) {
        super(skuList);
        Flume.d(TAG, "Initializing store delegate. Creating Google billing client.");
        connected = false;
        this.productDetailsMap = new SimpleArrayMap<>(0);
        this.context = context;
    }

    /**
     * Starts as connected with a ready client and details map, so runWhenConnected runs tasks at
     * once; context stays null.
     */
    @VisibleForTesting
    public DjBillingDelegate(List<String> skuList,
                             BillingClient billingClient,
                             SimpleArrayMap<String, ProductDetails> skuDetailsMap) {
        super(skuList);
        connected = true;
        this.productDetailsMap = skuDetailsMap;
        this.billingClient = billingClient;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  STATIC ENTRY POINTS (used by the listener and task classes)
    ///////////////////////////////////////////////////////////////////////////

    public static void onQueryPurchasesResult(DjBillingDelegate delegate, BillingResult billingResult,
                                              List<Purchase> purchases) {
        // Entry for QueryPurchasesListener. The result is dispatched without a flow listener, so
        // it only rebuilds purchasedReceipts.
        delegate.handleQueryPurchasesResult(billingResult, purchases);
    }

    /**
     * Entry for AcknowledgePurchaseListener once the acknowledgement sent by
     * handleRegistrationFlow has an answer.
     */
    public static void onAcknowledgeResult(DjBillingDelegate delegate,
                                           BillingDelegate.RegistrationFlowListener listener,
                                           BillingResult billingResult) {
        delegate.handleAcknowledgeResult(listener, billingResult);
    }

    /**
     * Forwards to the private queryPurchaseItemDetails, which sends the product details query for
     * these ids.
     */
    public static void queryPurchaseItemDetailsInternal(DjBillingDelegate delegate, ArrayList<String> skuList,
                                                        BillingDelegate.PurchaseItemListener listener) {
        delegate.queryPurchaseItemDetails(skuList, listener);
    }

    /**
     * Forwards to launchBillingFlow, which also records the listener that onPurchasesUpdated will
     * report to.
     */
    public static void launchBillingFlowInternal(DjBillingDelegate delegate,
                                                 BillingDelegate.PurchaseFlowListener listener,
                                                 String fromSubId, String sku, Activity activity) {
        delegate.launchBillingFlow(listener, fromSubId, sku, activity);
    }

    /**
     * Entry for RestorePurchasesListener. Unlike the plain query path, the outcome reaches the
     * given listener.
     */
    public static void handlePurchaseUpdateResultInternal(DjBillingDelegate delegate,
                                                          BillingDelegate.PurchaseFlowListener listener,
                                                          BillingResult billingResult,
                                                          List<Purchase> purchases) {
        delegate.handlePurchaseUpdateResult(listener, billingResult, purchases);
    }

    /**
     * Entry for UpdatePurchaseHistoryTask, which updatePurchaseHistory runs through
     * runWhenConnected.
     */
    public static void restorePurchasesInternal(DjBillingDelegate delegate,
                                                BillingDelegate.PurchaseFlowListener listener) {
        delegate.restorePurchases(listener);
    }

    /**
     * Wraps each Purchase's original JSON and signature in a PurchaseHistoryRecord. Null or empty
     * input gives an empty list. A purchase whose JSON the record constructor rejects is logged
     * and skipped, so the result can be shorter than the input.
     */
    public static List<PurchaseHistoryRecord> convertFromPurchaseItems(List<Purchase> purchases) {
        ArrayList<PurchaseHistoryRecord> records = new ArrayList<>();
        if (purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                try {
                    records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                } catch (JSONException e) {
                    Flume.d(TAG, e.getMessage());
                }
            }
        }
        return records;
    }

    /**
     * Maps each id to a subscription-type product and keeps the order, so ["a", "b"] gives product
     * a then product b. A null list throws, since it is iterated without a check.
     */
    public static List<QueryProductDetailsParams.Product> convertSkuListToProductList(List<String> skuList) {
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        return productList;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  BillingClientStateListener Delegate
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // On OK the flag is set before queryPurchases and the setup callback. Work started from
        // onBillingSetupSuccessful therefore sees a connected delegate and runs at once.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Flume.d(TAG, "Android BillingClient service connected.");
            connected = true;
            // The query answers asynchronously through QueryPurchasesListener, so
            // purchasedReceipts may not yet be refreshed when the setup listener is told.
            queryPurchases();

            if (setupListener != null) {
                setupListener.onBillingSetupSuccessful();
            }
        } else {
            Flume.d(TAG,
                    "Android BillingClient setup failed with code: "
                            + billingResult.getResponseCode());
            // Any code other than OK leaves the delegate disconnected, so the next
            // runWhenConnected call tries a fresh connection.
            connected = false;

            if (setupListener != null) {
                setupListener.onBillingSetupFailure();
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Flume.w(TAG, "Android BillingClient service disconnected!");
        // Only the flag is cleared and no listener is told. The next runWhenConnected call builds
        // a new client rather than running its task.
        connected = false;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  PurchasesUpdatedListener Delegate
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {
        // this callback is triggered by the completion to startPurchase flow
        dispatchPurchaseResult(billingResult.getResponseCode(),
                convertFromPurchaseItems(purchases), this.purchasedReceipts,
                this.purchaseFlowListener);
        // Cleared after dispatch so that a later update not started by launchBillingFlow does not
        // reach this flow's listener a second time.
        this.purchaseFlowListener = null; // reset!
    }

    ///////////////////////////////////////////////////////////////////////////
    // DELEGATE METHODS
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void startBillingClientConnection(final BillingDelegate.BillingSetupListener listener) {
        Flume.d(TAG, "Starting billing connection.");
        // Stored first so that onBillingSetupFinished, and any reconnect made by runWhenConnected,
        // report to this listener.
        this.setupListener = listener;

        // connect to Google services
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener(this).build();
        // Each call builds a new client that sends purchase updates and setup results back to this
        // object. startConnection answers through onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    @Override
    public String getProviderUserId() {
        // always returns null
        return null;
    }

    @Override
    public void queryPurchases() {
        // Only subscriptions are queried. If the feature check fails, nothing is dispatched and
        // purchasedReceipts keeps its old contents.
        if (billingClient.isFeatureSupported(
                BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
            // QueryPurchasesListener hands the answer to onQueryPurchasesResult, which dispatches
            // it with no flow listener.
            billingClient.queryPurchasesAsync(params, new QueryPurchasesListener(this));
        } else {
            Flume.w(TAG,
                    "Android BillingClient reports subscriptions not supported ?!");
        }
    }

    @Override
    public void updatePurchaseHistory(final BillingDelegate.PurchaseFlowListener listener) {
        runWhenConnected(new UpdatePurchaseHistoryTask(this, listener));
    }

    @Override
    public void fetchPurchaseItemDetails(final ArrayList<String> skuList,
                                         final BillingDelegate.PurchaseItemListener priceListener) {
        runWhenConnected(new ActivityResultConsumer(this, skuList, priceListener));
    }

    @Override
    public void handleRegistrationFlow(final String purchaseToken,
                                       final BillingDelegate.RegistrationFlowListener listener) {
        // Needs billingClient set, with no connection check. The answer goes through
        // AcknowledgePurchaseListener to handleAcknowledgeResult together with this listener.
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        AcknowledgePurchaseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseListener(this, listener);

        // request Google acknowledgement for this new purchase
        billingClient.acknowledgePurchase(params, acknowledgePurchaseResponseListener);
    }

    @Override
    public void startPurchase(Activity activity, String purchaseItemId, BillingDelegate.PurchaseFlowListener listener) {
        // A null fromSubId makes launchBillingFlow start a plain purchase instead of replacing an
        // existing subscription.
        startPurchase(activity, purchaseItemId, listener, null);
    }

    @Override
    public void startPurchase(Activity activity, String purchaseItemId, BillingDelegate.PurchaseFlowListener listener, String fromSubId) {
        // launch the purchase flow once connected
        runWhenConnected(new LiveDataCompletableCancellable(this, listener, fromSubId, purchaseItemId, activity));
    }

    @Override
    public String getManageSubscriptionLink(String packageName, String productId) {
        // The specific link is built only when both arguments are non-null and a receipt is stored
        // under productId. For product "pro" in package "com.x", sku=pro and then package=com.x
        // are appended as query parameters. Any other case returns the plain subscriptions page.
        if (packageName != null && productId != null && this.purchasedReceipts.get(productId) != null) {
            return Uri.parse("http://play.google.com/store/account/subscriptions/").buildUpon()
                    .appendQueryParameter("sku", productId)
                    .appendQueryParameter("package", packageName).build().toString();
        }
        // otherwise link to the generic page.
        return "http://play.google.com/store/account/subscriptions/";
    }

    ///////////////////////////////////////////////////////////////////////////
    // HELPER METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * run the provided task immediately if the Google Billing Service is connected, otherwise
     * start a new billing connection.
     */
    private void runWhenConnected(Runnable task) {
        // When not connected, the task is neither run nor queued. Only a new connection is
        // started, reusing setupListener, and onBillingSetupFinished does not run the task later.
        if (connected) {
            task.run();
        } else {
            startBillingClientConnection(setupListener);
        }
    }

    private void queryPurchaseItemDetails(ArrayList<String> skuList, BillingDelegate.PurchaseItemListener listener) {
        Flume.d(TAG, "retrieving SkuDetails to populate PurchaseItems");
        List<QueryProductDetailsParams.Product> productList = convertSkuListToProductList(skuList);
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList).build();
        // All ids are queried as subscriptions. PurchaseItemDetailsListener writes into
        // productDetailsMap itself, so launchBillingFlow sees the new details once the answer
        // arrives.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new PurchaseItemDetailsListener(productDetailsMap, listener));
    }

    private void handleAcknowledgeResult(BillingDelegate.RegistrationFlowListener listener, BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Takes the entry at the highest index of getReceipts(), so getReceipts() must hold at
            // least one entry when an acknowledgement succeeds.
            try {
                // the last stored receipt is taken to be the one being acknowledged now.
                final JSONObject jsonObject = new JSONObject(getReceipts().valueAt(getReceipts().size() - 1));
                jsonObject.put("acknowledged", true);
                jsonObject.put("purchaseState", 1); // Google's native value for purchased

                // store the updated receipt locally
                purchasedReceipts.put(getReceipts().keyAt(getReceipts().size() - 1), jsonObject.toString());
                // Success is reported only after the rewritten receipt is stored in
                // purchasedReceipts under the same key it was read from.
                listener.onVerificationSuccess();
            } catch (JSONException e) {
                // A stored receipt that is not valid JSON turns a successful acknowledgement into
                // a failure report carrying the billing result's debug message.
                Flume.e(TAG, e.getMessage());
                listener.onVerificationFailed(result.getDebugMessage());
            }
        } else {
            // failed to acknowledge the new purchase.
            listener.onVerificationFailed(result.getDebugMessage());
        }
    }

    private void handleQueryPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        dispatchPurchaseResult(billingResult.getResponseCode(),
                convertFromPurchaseItems(purchases), this.purchasedReceipts, null);
    }

    private void launchBillingFlow(BillingDelegate.PurchaseFlowListener listener, String fromSubId, String sku,
                                   Activity activity) {
        // Stored before launching because the outcome arrives later in onPurchasesUpdated, not
        // from this call. Launching a second flow before the first answers replaces this listener.
        this.purchaseFlowListener = listener;
        Flume.d(TAG, "Launching in-app purchase flow.");

        final BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();

        // A non-empty fromSubId is sent as the old purchase token, so the purchase replaces that
        // subscription with time proration. Null or empty starts a plain purchase.
        if (fromSubId != null && !fromSubId.isEmpty()) {
            final BillingFlowParams.SubscriptionUpdateParams.Builder subBuilder =
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder();
            subBuilder.setOldPurchaseToken(fromSubId);
            subBuilder.setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION);
            builder.setSubscriptionUpdateParams(subBuilder.build());
        }

        // If no details were fetched for sku, no product parameters are set on the builder.
        // fetchPurchaseItemDetails is what fills this map.
        if (productDetailsMap.containsKey(sku)) {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetailsMap.get(sku).getSubscriptionOfferDetails();
            String offerToken = null;
            // offerToken stays null when the product has no subscription offers.
            if (offers != null && !offers.isEmpty()) {
                offerToken = offers.get(0).getOfferToken(); // Use the first available offer token
            }

            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParams = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetailsMap.get(sku))
                            .setOfferToken(offerToken)
                            .build()
            );
            builder.setProductDetailsParamsList(productDetailsParams);
        }

        // This call only opens the flow; its outcome arrives in onPurchasesUpdated with the
        // listener stored above.
        billingClient.launchBillingFlow(activity, builder.build());
    }

    private void handlePurchaseUpdateResult(BillingDelegate.PurchaseFlowListener listener, BillingResult billingResult, List<Purchase> purchases) {
        dispatchPurchaseResult(billingResult.getResponseCode(),
                convertFromPurchaseItems(purchases), this.purchasedReceipts, listener);
    }

    private void restorePurchases(final BillingDelegate.PurchaseFlowListener listener) {
        Flume.d(TAG, "user initiated restore purchases");

        // Runs the same query as queryPurchases, but RestorePurchasesListener routes the answer to
        // this listener. An unsupported feature is reported to the listener at once rather than
        // only logged.
        if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
            billingClient.queryPurchasesAsync(params, new RestorePurchasesListener(this, listener));
        } else {
            listener.onPurchaseFlowFailed("Android BillingClient reports subscriptions not supported ?!");
        }
    }

    /**
     * Shared end point of query, restore and purchase-flow results. It mutates the given receipts
     * map. A null listener still lets an OK result rebuild the map; only the notifications are
     * skipped.
     */
    private static void dispatchPurchaseResult(final int responseCode,
                                               @Nullable final List<PurchaseHistoryRecord> purchases,
                                               final SimpleArrayMap<String, String> purchasedReceipts,
                                               @Nullable final BillingDelegate.PurchaseFlowListener listener) {

        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                Flume.d(TAG, "Android BillingClient - purchase history updated.");

                // new contents completely replace the old list
                purchasedReceipts.clear();
                // After the clear, a null list on OK leaves the map empty, and the listener still
                // gets the empty map.
                if (purchases != null) {
                    purchasedReceipts.ensureCapacity(purchases.size());

                    for (PurchaseHistoryRecord p : purchases) {
                        // Keys on each record's first product id only, and a later record with the
                        // same id overwrites an earlier one: two records for "pro" leave the
                        // second record's JSON.
                        purchasedReceipts.put(p.getProducts().get(0), p.getOriginalJson());
                    }
                }

                // purchase update is complete
                if (listener != null) {
                    // The listener is handed the receipts map that was passed in, which for this
                    // class is purchasedReceipts itself.
                    listener.onPurchasesUpdated(purchasedReceipts);
                }
                break;
            // A cancel leaves purchasedReceipts unchanged.
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Flume.i(TAG,
                        "Android BillingClient - user canceled purchase history update or purchase flow.");
                if (listener != null) {
                    listener.onPurchaseFlowCanceled();
                }
                break;
            // Every other code leaves the map unchanged. A code of 3, for example, fails the
            // listener with "unknown responseCode: 3".
            default:
                Flume.w(TAG, "Android BillingClient - purchase history update unknown responseCode: "
                        + responseCode);
                if (listener != null) {
                    listener.onPurchaseFlowFailed("unknown responseCode: " + responseCode);
                }
        }
    }

    /**
     * Handles product details answers. It rebuilds the details map shared with the delegate and
     * builds a new map of purchase items for the listener.
     */
    static final class PurchaseItemDetailsListener implements ProductDetailsResponseListener {

        private final SimpleArrayMap<String, ProductDetails> detailsMap;
        private final BillingDelegate.PurchaseItemListener listener;

        PurchaseItemDetailsListener(final SimpleArrayMap<String, ProductDetails> skuDetailsMap,
                                    final BillingDelegate.PurchaseItemListener listener) {
            this.detailsMap = skuDetailsMap;
            this.listener = listener;
        }

        @Override
        public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                             @NonNull List<ProductDetails> list) {
            // A failed query leaves the details map untouched and never calls the listener.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Flume.w(TAG, "onSkuDetailsResponse to query was unsuccessful: "
                        + billingResult.getResponseCode());
                return;
            }

            // With a null listener the details map is not refreshed either.
            if (listener != null && detailsMap != null) {
                // Old entries are dropped so that ids missing from this answer disappear. The
                // previous size only serves as a capacity hint for both maps.
                int previousSize = detailsMap.size();
                detailsMap.clear();
                detailsMap.ensureCapacity(previousSize);

                SimpleArrayMap<String, BasePurchaseItem> purchaseItemMap =
                        new SimpleArrayMap<>(previousSize);
                for (ProductDetails sd : list) {
                    detailsMap.put(sd.getProductId(), sd);
                    // Both maps are keyed by the same product id, so each purchase item matches
                    // the details entry that launchBillingFlow will use.
                    purchaseItemMap.put(sd.getProductId(), GooglePurchaseItem.from(sd));
                }
                listener.onReceivePurchaseItems(purchaseItemMap);
            }
        }
    }
}

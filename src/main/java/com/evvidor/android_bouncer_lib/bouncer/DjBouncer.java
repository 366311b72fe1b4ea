/*
 * DjBouncer ties a store-side BillingDelegate to a ReceiptVerificationService so that purchases,
 * restores and subscription checks all go through the same configured SKU list. Each purchase or
 * restore call creates a new PurchaseFlowHandler and ReceiptResultHandler. The billing delegate
 * reports purchases to the flow handler, which uploads each receipt whose SKU is configured.
 * Verification results then reach the result handler, which tells the caller, may start
 * registration, or re-uploads pending receipts. Builder checks its inputs and wires both services,
 * and the order of productSkus matters because some lookups favour the last entry.
 */
package com.evvidor.android_bouncer_lib.bouncer;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.SimpleArrayMap;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.DjBillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsOptions;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsRegisterActivity;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsRegistrationBroadcastReceiver;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.ReceiptVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import evvidor.com.logflume.Flume;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Main class responsible for all Bouncer actions: purchase, restore and verify.
 */
public final class DjBouncer implements Bouncer {
    /**
     * Shared log tag for DjBouncer and all of its nested handlers.
     */
    private static final String TAG = "DjBouncer";

    private final BillingDelegate billingDelegate;

    private final ReceiptVerificationService verificationService;

    /**
     * Order matters here: getEntitlements and getPlsVerificationStatus favour the last entry,
     * while isSubscribed and getManageSubscriptionLink take the first match. Builder.build passes
     * the same list to the billing delegate.
     */
    private final ArrayList<String> productSkus;

    /**
     * Used by purchase and purchaseUpgrade only; both restorePurchases variants pass their own
     * fixed value instead.
     */
    private final boolean directRegisterFlow;

    /**
     * Holds the token from the most recent purchase, purchaseUpgrade or id-token restore. The
     * restore that takes a directRegisterToken reuses it, so it is null if none of those calls ran
     * first.
     */
    private String idToken;

    /**
     * Bouncer constructor. If you need to build a new Bouncer instance use {@link Builder}.
     *
     * @param billingDelegate     the billing delegate
     * @param verificationService the service for receipt verification
     * @param productSkus         list of product SKUs
     * @param directRegisterFlow  enable direct register flow feature flag
     */
    protected DjBouncer(BillingDelegate billingDelegate, ReceiptVerificationService verificationService,
                        ArrayList<String> productSkus, boolean directRegisterFlow) {
        this.billingDelegate = billingDelegate;
        this.verificationService = verificationService;
        this.productSkus = productSkus;
        this.directRegisterFlow = directRegisterFlow;
    }

    /**
     * Asynchronously retrieve all available purchase items.
     *
     * @param listener - a listener that will receive lists of available products.
     */
    @Override
    public void fetchAvailablePurchaseItems(StoreListener listener) {
        // The receiver copies the delegate's item map before handing it to the listener.
        billingDelegate.fetchPurchaseItemDetails(productSkus, new PurchaseItemReceiver(listener));
    }

    /**
     * A null sku falls back to the last configured SKU. With an empty list this calls get(-1),
     * which throws IndexOutOfBoundsException.
     */
    @Override
    public ArrayList<String> getEntitlements(String sku) {
        if (sku == null) {
            sku = productSkus.get(productSkus.size() - 1);
        }

        return verificationService.getEntitlements(sku);
    }

    /**
     * Passes the first configured SKU that has a receipt as the current product, or null if none
     * has one. Example: skus [a, b] with receipts only for b gives getManageSubscriptionLink(sku,
     * "b").
     */
    @Override
    public String getManageSubscriptionLink(String sku) throws NoSuchMethodException {
        SimpleArrayMap<String, String> receipts = billingDelegate.getReceipts();
        for (String productSku : productSkus) {
            if (receipts.containsKey(productSku)) {
                return billingDelegate.getManageSubscriptionLink(sku, productSku);
            }
        }

        return billingDelegate.getManageSubscriptionLink(sku, null);
    }

    /**
     * Scans from the last SKU to the first, skipping null and NONE, so later SKUs win. Example:
     * [monthly, yearly] with yearly NONE and monthly ACTIVE returns ACTIVE.
     */
    @Override
    public VerificationStatus getPlsVerificationStatus() {
        for (int i = productSkus.size() - 1; i >= 0; i--) {
            String sku = productSkus.get(i);
            VerificationStatus status = verificationService.getVerificationStatus(sku);
            if (status != null && status != VerificationStatus.NONE) {
                return status;
            }
        }

        return VerificationStatus.NONE;
    }

    @Override
    public SimpleArrayMap<String, String> getReceipts() {
        return billingDelegate.getReceipts();
    }

    /**
     * Only ACTIVE, REGISTERED and DIRECT_REGISTER count as subscribed, so CANCELED and
     * PENDING_VERIFICATION do not. An empty SKU list returns false.
     */
    @Override
    public boolean isSubscribed() {
        for (String sku: productSkus) {
            VerificationStatus status = verificationService.getVerificationStatus(sku);

            if ((status == VerificationStatus.ACTIVE) ||
                    (status == VerificationStatus.REGISTERED) ||
                    (status == VerificationStatus.DIRECT_REGISTER)) {

                Flume.d(TAG, "Is subscribed to SKU " + sku);
                return true;
            }
        }

        return false;
    }

    @Override
    public void purchase(Activity activity, String productSku, String idToken, PurchaseResultListener listener) {
        Flume.d(TAG, "Initiating Purchase: " + productSku);
        // Kept so a later restore without an id token can still give it to the result handler.
        this.idToken = idToken;

        // Built first because the flow handler sends every receipt upload result to this handler.
        ReceiptResultHandler receiptResultHandler = new ReceiptResultHandler(activity, verificationService, listener,
                idToken, billingDelegate);
        PurchaseFlowHandler purchaseFlowHandler = new PurchaseFlowHandler(activity, verificationService, productSkus,
                billingDelegate.getProviderUserId(), listener, receiptResultHandler, idToken, directRegisterFlow);

        // The delegate reports cancel, failure or updated purchases back through
        // purchaseFlowHandler.
        billingDelegate.startPurchase(activity, productSku, purchaseFlowHandler);
    }

    @Override
    public void purchaseUpgrade(Activity activity, String productSku, String oldSkuPurchased, String idToken,
                                PurchaseResultListener listener) throws NoSuchMethodException {
        Flume.d(TAG, "Initiating Purchase: " + productSku);
        this.idToken = idToken;

        ReceiptResultHandler receiptResultHandler = new ReceiptResultHandler(activity, verificationService, listener,
                idToken, billingDelegate);
        PurchaseFlowHandler purchaseFlowHandler = new PurchaseFlowHandler(activity, verificationService, productSkus,
                billingDelegate.getProviderUserId(), listener, receiptResultHandler, idToken, directRegisterFlow);

        // Same wiring as purchase, but the previously bought SKU is also passed so the delegate
        // can treat this as an upgrade.
        billingDelegate.startPurchase(activity, productSku, purchaseFlowHandler, oldSkuPurchased);
    }

    @Override
    public void restorePurchases(Activity activity, String directRegisterToken, PurchaseResultListener listener) {
        Flume.d(TAG, "Initiating Restore Purchases.");
        // The result handler gets whatever idToken an earlier call stored, and uses it only if a
        // PENDING_VERIFICATION retry happens.
        ReceiptResultHandler receiptResultHandler = new ReceiptResultHandler(activity, verificationService, listener,
                idToken, billingDelegate);
        // A null token and a false flag make every receipt from the history update go through the
        // plain uploadReceipt path.
        PurchaseFlowHandler purchaseFlowHandler = new PurchaseFlowHandler(activity, verificationService, productSkus,
                billingDelegate.getProviderUserId(), listener, receiptResultHandler, null, false);

        billingDelegate.updatePurchaseHistory(purchaseFlowHandler);
    }

    @Override
    public void restorePurchases(Activity activity, String productSku, String idToken, PurchaseResultListener listener) {
        Flume.d(TAG, "Initiating Restore Purchases with id token.");
        this.idToken = idToken;

        ReceiptResultHandler receiptResultHandler = new ReceiptResultHandler(activity, verificationService, listener,
                idToken, billingDelegate);
        // The flag is forced to true, so a non-empty idToken sends receipts through
        // uploadReceiptWithIdToken whatever the Builder set.
        PurchaseFlowHandler purchaseFlowHandler = new PurchaseFlowHandler(activity, verificationService, productSkus,
                billingDelegate.getProviderUserId(), listener, receiptResultHandler, idToken, true);

        billingDelegate.updatePurchaseHistory(purchaseFlowHandler);
    }

    @Override
    public void startBillingClientConnection(BillingDelegate.BillingSetupListener listener) {
        // Forwards the setup listener to the billing delegate as is.
        billingDelegate.startBillingClientConnection(listener);
    }

    /**
     * Builder class responsible for creating new {@link DjBouncer} instances.
     * It's best to build bouncer instances in your application class so you can consistently return
     * the same instance of bouncer across your entire application.
     */
    public static final class Builder {
        private Context context;
        private ArrayList<String> productSkus;
        private PlsOptions.Builder optionsBuilder;
        private boolean directRegisterFlow;

        /**
         * TextUtils.isEmpty treats both null and "" as missing, so either value throws.
         */
        public Builder(Context context, String host, String applicationIdentifier)
                throws IllegalArgumentException {
            if (context == null) {
                throw new IllegalArgumentException("Context is null");
            }

            if (TextUtils.isEmpty(host)) {
                throw new IllegalArgumentException("PLS Host value is null");
            }

            if (TextUtils.isEmpty(applicationIdentifier)) {
                throw new IllegalArgumentException("Application Identifier is null");
            }

            // Only the application context is kept, so the Builder does not hold on to an
            // Activity.
            this.context = context.getApplicationContext();
            // Starts empty, so a bouncer built without setProductSkus has no SKUs to fetch, check
            // or upload.
            productSkus = new ArrayList<>(0);
            optionsBuilder = new PlsOptions.Builder(host, applicationIdentifier);
        }

        /**
         * Builds a new {@link DjBouncer}.
         * It is recommended to build bouncer instances in your Application
         * class's onCreate() call, and keep the instance in the Application class.
         *
         * @return a new {@link DjBouncer} instance.
         */
        public DjBouncer build() {
            // Each call makes a new delegate and verification service, so calling build twice
            // gives two independent bouncers.
            PlsOptions options = optionsBuilder.build();
            BillingDelegate billingDelegate = new DjBillingDelegate(this.context, productSkus);
            ReceiptVerificationService verificationService =
                    new PlsVerificationService.Builder(this.context, options).build();

            return new DjBouncer(billingDelegate, verificationService, productSkus, directRegisterFlow);
        }

        /**
         * A null or empty id is ignored, which leaves any earlier value in the options builder.
         */
        public Builder setAdvertisingId(String advertisingId) {
            if (!TextUtils.isEmpty(advertisingId)) {
                optionsBuilder.setAdvertisingId(advertisingId);
            }

            return this;
        }

        /**
         * A null or empty id is ignored in the same way as the advertising id.
         */
        public Builder setAppsFlyerId(String appsFlyerId) {
            if (!TextUtils.isEmpty(appsFlyerId)) {
                optionsBuilder.setAppsFlyerId(appsFlyerId);
            }

            return this;
        }

        /**
         * The list is copied, so later changes to the caller's list have no effect. A null or
         * empty list keeps the previous SKUs.
         */
        public Builder setProductSkus(List<String> productSkus) {
            if (productSkus != null && !productSkus.isEmpty()) {
                this.productSkus = new ArrayList<>(productSkus);
            }

            return this;
        }

        /**
         * A null or empty list is ignored and does not clear languages set earlier.
         */
        public Builder setSupportedPlsLanguages(List<String> languages) {
            if (languages != null && !languages.isEmpty()) {
                optionsBuilder.setPlsSupportedLanguages(languages);
            }

            return this;
        }

        /**
         * Affects only purchase and purchaseUpgrade flows.
         */
        public Builder withDirectRegisterFlow(boolean directRegisterFlow) {
            this.directRegisterFlow = directRegisterFlow;

            return this;
        }
    }

    /**
     * Receives a list of PurchaseItem to notify the caller that they are ready for use.
     */
    public static final class PurchaseItemReceiver implements BillingDelegate.PurchaseItemListener {
        private final StoreListener storeListener;

        /**
         * @param storeListener - the listener that will receive the callbacks.
         */
        public PurchaseItemReceiver(StoreListener storeListener) {
            this.storeListener = storeListener;
        }

        /**
         * Copies every entry into a new map sized to itemCount, so the listener gets a separate
         * map. A null listener is allowed, and the items are then dropped.
         */
        @Override
        public void onReceivePurchaseItems(SimpleArrayMap<String, BasePurchaseItem> purchaseItemList) {
            final int itemCount = purchaseItemList.size();
            Flume.d(TAG, "PurchaseItems updated with details from provider for " + itemCount + " items");

            final SimpleArrayMap<String, BasePurchaseItem> products = new SimpleArrayMap<>(itemCount);
            for (int i = 0; i < itemCount; ++i) {
                products.put(purchaseItemList.keyAt(i), purchaseItemList.valueAt(i));
            }

            if (storeListener != null) {
                storeListener.onPurchaseItemsDetailed(products);
            }
        }
    }

    /**
     * Receives verification results after uploading a purchase receipt to the server
     * and takes action on them by notifying the caller and starting the registration
     * process.
     */
    static final class ReceiptResultHandler implements ReceiptVerificationService.ReceiptVerificationListener {
        private final int retryLimit = 5;
        private final Context appContext;
        private final LocaleListCompat locales;
        private final ReceiptVerificationService verificationService;
        private final PurchaseResultListener resultListener;
        private final String idToken;

        /**
         * Becomes true only after a registration flow succeeds. Because each purchase or restore
         * call has its own handler, this stops a second SKU in the same flow from starting
         * registration again.
         */
        private boolean registrationStarted;
        @Nullable
        private final BillingDelegate billingDelegate;

        ReceiptResultHandler(Context context, ReceiptVerificationService verificationService,
                             PurchaseResultListener resultListener, String idToken, @Nullable BillingDelegate billingDelegate) {
            // Locales are read once from the given context's configuration and reused for
            // registration and retries.
            appContext = context.getApplicationContext();
            locales = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
            this.verificationService = verificationService;
            this.resultListener = resultListener;
            registrationStarted = false;
            this.billingDelegate = billingDelegate;
            this.idToken = idToken;
        }

        /**
         * Extracts the "purchaseToken" value from the purchase JSON; returns an empty string on failure.
         */
        public static String parsePurchaseToken(String purchaseToken) {
            // The argument is the whole purchase JSON, not a bare token. Example:
            // {"purchaseToken":"abc"} gives "abc". A missing key (null primitive, so
            // NullPointerException), bad JSON, or a non-object root is logged and gives "".
            String token;
            try {
                JsonParser parser = new JsonParser();
                JsonObject object = parser.parse(purchaseToken).getAsJsonObject();
                token = object.getAsJsonPrimitive("purchaseToken").getAsString();
            } catch (NullPointerException | JsonSyntaxException | IllegalStateException ex) {
                Flume.e(TAG, "Parsing Token failed: " + ex.getMessage());
                token = "";
            }

            return token;
        }

        /**
         * Hands the parsed token to the billing delegate, which calls back the listener below. On
         * success the registration screen is shown only for ACTIVE, while DIRECT_REGISTER just
         * reports success. The caller is notified before registrationStarted is set.
         */
        @VisibleForTesting
        void startRegistration(String receipt, String productSku, PlsOptions options, final VerificationStatus status) {
            BillingDelegate.RegistrationFlowListener listener = new BillingDelegate.RegistrationFlowListener() {
                @Override
                public void onVerificationFailed(String errorMessage) {
                    resultListener.onPurchaseFailed();
                    Flume.e(TAG, "onPurchaseFailed: " + errorMessage);
                }

                @Override
                public void onVerificationSuccess() {
                    if (status == VerificationStatus.ACTIVE) {
                        showRegistration(appContext, locales, productSku, receipt, options);
                    }

                    resultListener.onPurchaseSuccessful();

                    registrationStarted = true;
                }
            };

            // billingDelegate is used here without a null check, so the handler must have been
            // built with a non-null delegate.
            billingDelegate.handleRegistrationFlow(parsePurchaseToken(receipt), listener);
        }

        /**
         * Method split only to allow mocking showing the actual registration view during tests.
         */
        @VisibleForTesting
        void showRegistration(Context appContext, LocaleListCompat locales,
                              String productSku, String receipt, PlsOptions options) {
            // Receives the application context, so PlsRegisterActivity must start its screen
            // without an Activity.
            PlsRegisterActivity.showPLSRegistration(appContext, locales, productSku, options, receipt);
        }

        /**
         * Covers upload or transport failures, as opposed to a receipt that came back with a
         * non-success status.
         */
        @Override
        public void onVerificationFailed(String message) {
            Flume.e(TAG, "Receipt Verification process failed: " + message);
            resultListener.onPurchaseFailed();
        }

        /**
         * Runs once per uploaded receipt, and also for each PENDING_VERIFICATION retry, since
         * those retries call back into this same handler.
         */
        @Override
        public void onVerificationResult(final String productSku, final String receipt, PlsOptions options, VerificationStatus status) {
            switch (status) {
                case ACTIVE:
                case DIRECT_REGISTER:
                    // A previous receipt in this flow already finished registration, so this one
                    // is only logged.
                    if (registrationStarted) {
                        Flume.d(TAG, "Receipt active for sku: " + productSku + "but registration flow started for a different sku.");
                    } else {
                        Flume.d(TAG, "Receipt active. Starting registration flow for receiptResult: " + productSku);
                        // A receiver built around the verification service is registered for
                        // "pls_register_event" before registration starts, so events sent during
                        // registration reach it. A new receiver is registered on every pass
                        // through this branch.
                        PlsRegistrationBroadcastReceiver broadcastReceiver = new PlsRegistrationBroadcastReceiver.Builder(verificationService).build();
                        LocalBroadcastManager.getInstance(appContext).registerReceiver(
                                broadcastReceiver,
                                new IntentFilter("pls_register_event"));
                        startRegistration(receipt, productSku, options, status);
                    }

                    break;
                // Already verified and registered, so the caller is told it succeeded with no
                // registration screen.
                case REGISTERED:
                    Flume.d(TAG, "Receipt registered and user already registered. Not showing registration");
                    resultListener.onPurchaseSuccessful();

                    break;
                case CANCELED:
                    Flume.d(TAG, "Error: receiptResult canceled. Not showing registration");
                    resultListener.onPurchaseCanceled();

                    break;
                // Schedules one re-upload five seconds later on a new Timer thread, using the
                // stored idToken and this handler as the listener. If the result is still pending,
                // another attempt is scheduled, and the shown code puts no cap on how many.
                case PENDING_VERIFICATION:
                    Flume.d(TAG, "Error: receiptResult pending verification.");
                    // retry the receipt upload after 5 seconds
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            verificationService.uploadReceiptWithIdToken(appContext, locales, productSku, receipt,
                                    billingDelegate.getProviderUserId(), idToken, ReceiptResultHandler.this);
                        }
                    }, TimeUnit.SECONDS.toMillis(5));

                    break;

                // NONE and any status not listed are reported to the caller as failures.
                case NONE:
                default:
                    Flume.e(TAG, "Error: receiptResult status unknown. Not showing registration");
                    resultListener.onPurchaseFailed();

                    break;
            }
        }
    }

    /**
     * This class is responsible for upload the generated billing receipts to the pls server and
     * handling issues while the bouncer is trying to purchase a new product.
     */
    static final class PurchaseFlowHandler implements BillingDelegate.PurchaseFlowListener {
        private final Context appContext;
        private final LocaleListCompat locales;
        private final ReceiptVerificationService verificationService;
        private final ArrayList<String> productSkus;
        private final String providerUserId;
        private final PurchaseResultListener resultListener;
        private final ReceiptResultHandler receiptResultHandler;
        private final String idToken;
        private final boolean directRegisterFlow;

        PurchaseFlowHandler(Activity activity, ReceiptVerificationService verificationService, ArrayList<String> productSkus,
                            String providerUserId, PurchaseResultListener resultListener,
                            ReceiptResultHandler receiptResultHandler, String idToken, boolean directRegisterFlow) {
            // Only the application context and the current locales are kept, so the Activity is
            // not held after the flow.
            appContext = activity.getApplicationContext();
            locales = ConfigurationCompat.getLocales(activity.getResources().getConfiguration());
            this.verificationService = verificationService;
            this.productSkus = productSkus;
            this.providerUserId = providerUserId;
            this.resultListener = resultListener;
            this.receiptResultHandler = receiptResultHandler;
            this.idToken = idToken;
            this.directRegisterFlow = directRegisterFlow;
        }

        /**
         * Uploads the receipt together with the user's id token (direct register flow).
         *
         * @param productSku receipt identifier
         * @param receipt    subscription receipt sent to registration service
         * @param idToken    the user's id token
         */
        private void uploadReceiptWithIdToken(String productSku, String receipt, String idToken) {
            // Sends results to the shared receiptResultHandler, which can start registration or
            // schedule retries.
            verificationService.uploadReceiptWithIdToken(appContext, locales, productSku, receipt, providerUserId, idToken, receiptResultHandler);
        }

        /**
         * Plain upload with no id token, used when direct register is off or no token was given.
         */
        private void uploadReceipt(String productSku, String receipt) {
            verificationService.uploadReceipt(appContext, locales, productSku, receipt, providerUserId, receiptResultHandler);
        }

        @Override
        public void onPurchaseFlowCanceled() {
            Flume.d(TAG, "Purchase flow canceled");

            // The listener may be null, and the callback is then skipped.
            if (resultListener != null) {
                resultListener.onPurchaseCanceled();
            }
        }

        @Override
        public void onPurchaseFlowFailed(String errorMessage) {
            Flume.d(TAG, "Purchase flow failed - Error message: " + errorMessage);

            // The error message is only logged; the caller just gets onPurchaseFailed.
            if (resultListener != null) {
                resultListener.onPurchaseFailed();
            }
        }

        /**
         * Uploads each receipt whose SKU is configured and whose value is not null, one upload per
         * match. Example: skus [a, b] with receipts {a: r1, c: r2, b: null} uploads only r1 for a.
         * An empty map uploads nothing and calls no listener.
         */
        @Override
        public void onPurchasesUpdated(SimpleArrayMap<String, String> receipts) {
            Flume.d(TAG, "Purchases updated");

            String purchasedProductSku;
            int receiptSize = receipts.size();

            for (int i = 0; i < receiptSize; i++) {
                purchasedProductSku = receipts.keyAt(i);

                if (productSkus.contains(purchasedProductSku) && receipts.get(purchasedProductSku) != null) {
                    Flume.d(TAG, "Uploading receipt record for sku: " + purchasedProductSku);
                    // Both the direct-register flag and a non-empty idToken are needed; if either
                    // is missing, the plain upload is used.
                    if (directRegisterFlow && !TextUtils.isEmpty(this.idToken)) {
                        Flume.d(TAG, "handle direct register flow");
                        uploadReceiptWithIdToken(purchasedProductSku, receipts.get(purchasedProductSku), this.idToken);
                    } else {
                        uploadReceipt(purchasedProductSku, receipts.get(purchasedProductSku));
                    }
                }
            }
        }
    }
}

/*
 * Two Robolectric tests drive a DjBouncer purchase and check its callbacks and receipt state.
 * Callbacks land in AtomicReferences, and await polls them while running the main looper, because
 * the bouncer reports back asynchronously. The first test builds the bouncer with its Builder and
 * expects setup to succeed with no items, no receipts and a failed purchase. The second wires a
 * DjBillingDelegate to a paid billing client and to a verification service pointed at a local HTTP
 * server. A purchase there keeps one receipt but stays unverified and fails.
 */
package com.evvidor.android_bouncer_lib.bouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import com.evvidor.android_bouncer_lib.bouncer.billingProvider.BillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.DjBillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.purchaseItem.BasePurchaseItem;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsOptions;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.pls.PlsStubServer;

/**
 * Purchases through the billing stand-in, which sells nothing, and through the receipt server
 * stand-in, which verifies nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DjBouncerTest {
    /**
     * The single product, used both as the product list and as the paid client's item.
     */
    private static final String SKU = "sku.monthly";

    private Context context;
    private Activity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // setup() moves the activity to resumed, since purchase needs a live Activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each round runs the main looper's pending tasks and sleeps 10 ms, so background work can
     * post results. After 500 rounds, about 5 s, it returns the value, possibly still null, and
     * the caller's assertion then fails the test.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    /**
     * Records the last purchase callback as a string. AtomicReference makes a value set on another
     * thread visible to the polling test thread.
     */
    private static final class Outcome implements Bouncer.PurchaseResultListener {
        final AtomicReference<String> result = new AtomicReference<>();

        @Override
        public void onPurchaseCanceled() {
            result.set("canceled");
        }

        @Override
        public void onPurchaseFailed() {
            result.set("failed");
        }

        @Override
        public void onPurchaseSuccessful() {
            result.set("successful");
        }
    }

    @Test
    public void storelessBillingOwnsNothingAndSellsNothing() throws Exception {
        // Built through the Builder with only the product list set.
        DjBouncer bouncer = new DjBouncer.Builder(context, "http://127.0.0.1:9", "cyriria-android")
                .setProductSkus(Collections.singletonList(SKU)).build();
        AtomicReference<Boolean> connected = new AtomicReference<>();
        // Setup success stores true and failure false; await returns as soon as either arrives.
        bouncer.startBillingClientConnection(new BillingDelegate.BillingSetupListener() {
            @Override
            public void onBillingSetupSuccessful() {
                connected.set(true);
            }

            @Override
            public void onBillingSetupFailure() {
                connected.set(false);
            }
        });
        // Only a successful setup passes; a failure or a timeout fails the test.
        assertTrue(await(connected::get));

        AtomicReference<SimpleArrayMap<String, BasePurchaseItem>> items = new AtomicReference<>();
        // The callback stores the map, so await can wait for it.
        bouncer.fetchAvailablePurchaseItems(items::set);
        assertTrue(await(items::get).isEmpty());
        assertTrue(bouncer.getReceipts().isEmpty());
        assertFalse(bouncer.isSubscribed());

        Outcome outcome = new Outcome();
        bouncer.purchase(activity, SKU, null, outcome);
        // No product is on sale, so the purchase must end in failure, not in cancellation.
        assertEquals("failed", await(outcome.result::get));
        assertFalse(bouncer.isSubscribed());
    }

    @Test
    public void receiptRefusedByTheReceiptServerIsNeverVerified() throws Exception {
        // Started with 0 as its port argument; baseUrl later reads the address actually used.
        HttpServer server = StubServer.start(0);
        // Adds the PLS routes to the server before any request is made.
        PlsStubServer.register(server);
        try {
            ArrayList<String> skus = new ArrayList<>(Collections.singletonList(SKU));
            TestBouncers.PaidBillingClient store = new TestBouncers.PaidBillingClient(SKU);
            DjBillingDelegate billing = new DjBillingDelegate(skus, store, new SimpleArrayMap<>());
            // The client and the delegate need each other, so the back reference is set after both
            // exist.
            store.delegate = billing;
            PlsOptions options = new PlsOptions.Builder(StubServer.baseUrl(server) + "/pls", "cyriria-android").build();
            // Built directly instead of through the Builder, so this billing delegate and the
            // verification service are used.
            DjBouncer bouncer = new DjBouncer(billing, new PlsVerificationService.Builder(context, options).build(), skus, false);

            Outcome outcome = new Outcome();
            bouncer.purchase(activity, SKU, null, outcome);

            // The refused receipt must still count as a failed purchase.
            assertEquals("failed", await(outcome.result::get));
            // The receipt is kept even though verification failed.
            assertEquals(1, bouncer.getReceipts().size());
            assertEquals(VerificationStatus.NONE, bouncer.getPlsVerificationStatus());
            assertFalse(bouncer.isSubscribed());
        } finally {
            // Runs even when an assertion fails, so the server does not stay up after the test.
            server.stop(0);
        }
    }
}

/*
 * Drives a subscription purchase end to end under Robolectric. setUp starts a local HTTP server
 * that answers every receipt verification with an ACTIVE status and the premium entitlement. It
 * then wires a store that completes purchases at once into a DjBouncer, and builds a UserLib over
 * it with the saved credentials cleared. buyAndOpenRegistration runs the purchase, pumps the main
 * looper until the flow reports, and opens the registration page the purchase started. One test
 * follows the page's completion URL and checks the token, the REGISTERED status and a started
 * login; the other leaves the page and checks that the subscriber stays anonymous and ACTIVE.
 */
package com.evvidor.android_bouncer_lib.bouncer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.collection.SimpleArrayMap;

import com.auth0.android.provider.AuthenticationActivity;
import com.evvidor.android_bouncer_lib.bouncer.billingProvider.DjBillingDelegate;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsOptions;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsRegisterActivity;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.PlsVerificationService;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;
import com.evvidor.authlib.Authenticator;
import com.evvidor.authlib.TestTokens;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.userlib.UserFlowListener;
import com.evvidor.userlib.UserLib;
import com.evvidor.userlib.model.DjUser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A new subscriber without an account: the receipt server (here a test fake that has verified the
 * receipt) asks for an account on its registration page, and the user library logs in once the page
 * ends with one, or keeps an anonymous subscriber when the page is left.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRegistrationTest {
    /**
     * The one product sold here; the same SKU goes to the delegate's list, to the store and to the
     * purchase call, so the purchase the store reports carries the product the test buys.
     */
    private static final String SKU = "sku.monthly";

    private HttpServer server;
    private Application app;
    private Activity activity;
    private DjBouncer bouncer;
    private UserLib userLib;
    /**
     * Receives the token that UserLib passes to the registeredToken::set callback given in setUp.
     * It is null until a registration completes, and JUnit builds a fresh test instance per test,
     * so no value carries over between tests.
     */
    private final AtomicReference<String> registeredToken = new AtomicReference<>();
    /**
     * Holds whatever the purchase flow reports: a DjUser on success or the Throwable on failure.
     * Null means no answer yet, which the polling loop relies on.
     */
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port; every later URL reads it back from
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/receipts/verify", exchange -> {
            // The uploaded receipt is read and ignored, because every verification gets the same
            // answer.
            exchange.getRequestBody().readAllBytes();
            // Every receipt, for any SKU, is reported ACTIVE with "premium", the entitlement
            // UserLib is given as its main one below.
            byte[] body = "{\"status\":\"ACTIVE\",\"entitlements\":[\"premium\"]}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the bytes written afterwards, or HttpServer refuses
            // the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        ArrayList<String> skus = new ArrayList<>(Collections.singletonList(SKU));
        TestBouncers.PaidBillingClient store = new TestBouncers.PaidBillingClient(SKU);
        DjBillingDelegate billing = new DjBillingDelegate(skus, store, new SimpleArrayMap<>());
        // The delegate and the store refer to each other: the store is built first and is then
        // handed the delegate, so that launchBillingFlow can report its purchase back.
        store.delegate = billing;
        // The verification service's base URL is the local server on the port chosen above.
        PlsOptions options = new PlsOptions.Builder("http://127.0.0.1:" + server.getAddress().getPort(), "cyriria-android").build();
        bouncer = new DjBouncer(billing, new PlsVerificationService.Builder(app, options).build(), skus, false);
        DjCredentialStore credentials = DjCredentialStore.getInstance(app);
        // Clearing saved credentials makes the purchase start from a reader with no account, which
        // the leave test later confirms through isLoggedIn.
        credentials.clearCredentials();
        // No test here calls Auth0's endpoints; they only look at which activity a login starts.
        Authenticator authenticator = new Authenticator(AuthRepository.getInstance(credentials,
                DjAuth0Service.getInstance(DjAuth0Service.buildAuth0("client-1", "http://127.0.0.1:9"), "cyriria", "conn", "", "", ""),
                null), "cyriria", "conn", "", "", "");
        // "premium" is the entitlement the verification answer grants, so a verified purchase
        // alone gives primary access.
        userLib = new UserLib(app, authenticator, bouncer, Collections.singletonList("premium"), registeredToken::set);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A browser must be present for the Auth0 login to start its AuthenticationActivity, which
        // the completion test looks for.
        TestTokens.browserInstalled(app);
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port before the next test starts its own server.
        server.stop(0);
    }

    /**
     * Buys the subscription and gives the registration page that the verified receipt opens.
     */
    private ActivityController<PlsRegisterActivity> buyAndOpenRegistration() throws InterruptedException {
        // Both callbacks fill outcome, so the loop below stops on success and on failure alike.
        userLib.purchase(activity, "conn", SKU, null, new UserFlowListener() {
            @Override
            public void onUserFlowSuccess(DjUser user) {
                outcome.set(user);
            }

            @Override
            public void onUserFlowFailure(Throwable error) {
                outcome.set(error);
            }
        });
        // Polls at most 500 times 10 ms, about 5 seconds: idling the main looper runs posted
        // callbacks, and the sleep gives the HTTP call time to complete.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The message prints the outcome, so a failure shows the Throwable, or null after a
        // timeout.
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof DjUser);
        // The registration page is expected as the next activity started on the application once
        // the receipt is verified.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(PlsRegisterActivity.class.getName(), page.getComponent().getClassName());
        // ACTIVE before any registration is the baseline that the two tests then change or keep.
        assertEquals(VerificationStatus.ACTIVE, bouncer.getPlsVerificationStatus());
        // setup() runs create, start and resume, so the page's WebView exists when a caller looks
        // for it.
        return Robolectric.buildActivity(PlsRegisterActivity.class, page).setup();
    }

    /**
     * A minimal main-frame GET for the URL, with no headers, gesture or redirect, which is enough
     * for a WebViewClient's shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return url;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void completedRegistrationTiesTheReceiptToTheAccountAndLogsIn() throws Exception {
        ActivityController<PlsRegisterActivity> page = buyAndOpenRegistration();
        // The WebView is taken as the first child of the content view, which assumes the page adds
        // it as its first view.
        WebView webView = (WebView) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
        // The completion address uses the verification server's host and port, with the account's
        // token in the oneid_token parameter.
        Uri complete = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/register/complete?oneid_token=one-1");

        // True means the page handled the URL itself instead of loading it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(complete)));
        // Idling runs the work that the page's handling posted before the checks read its effects.
        shadowOf(Looper.getMainLooper()).idle();

        // A completed registration has four effects: the page finishes, the token reaches the
        // callback, the status becomes REGISTERED, and a login starts.
        assertTrue(page.get().isFinishing());
        assertEquals("one-1", registeredToken.get());
        assertEquals(VerificationStatus.REGISTERED, bouncer.getPlsVerificationStatus());
        assertTrue(userLib.hasPrimaryAccess());
        // The login is started from the purchasing activity, not from the registration page.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("the account logs in", AuthenticationActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void leftRegistrationKeepsAnAnonymousSubscriber() throws Exception {
        ActivityController<PlsRegisterActivity> page = buyAndOpenRegistration();

        // Leaving is played out through the page's lifecycle, from pause to destroy, with no
        // completion URL ever loaded.
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(registeredToken.get());
        // The receipt stays ACTIVE and keeps primary access, but no account is bound and no login
        // page opens.
        assertEquals(VerificationStatus.ACTIVE, bouncer.getPlsVerificationStatus());
        assertTrue(userLib.hasPrimaryAccess());
        assertFalse(userLib.isLoggedIn());
        assertNull("no login page", shadowOf(activity).getNextStartedActivity());
    }
}

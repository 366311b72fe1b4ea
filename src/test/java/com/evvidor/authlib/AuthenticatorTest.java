/*
 * Tests how an Authenticator renews its id token against a local HTTP server serving Auth0's
 * /oauth/token path. The server is started once for the class and replies with the status and body
 * the current test stored in tokenStatus and tokenAnswer. setUp clears the DjAuth0Service
 * singleton's private static field by reflection and rebuilds the service pointed at that server;
 * tearDown clears it again. Each test saves a login with TestTokens.loggedIn and runs
 * getIdTokenAsync to its answer through renew. It then checks the token returned, the saved
 * credentials and whether the login survives.
 */
package com.evvidor.authlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.auth0.android.authentication.AuthenticationException;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Renewal of an expired id token through Auth0's token endpoint, here a local fake whose answer
 * each test picks.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {
    /**
     * The server thread reads these on every request, so each test sets them before renewing;
     * AtomicReference makes the test thread's writes visible there.
     */
    private static final AtomicReference<String> tokenAnswer = new AtomicReference<>();
    private static final AtomicReference<Integer> tokenStatus = new AtomicReference<>();
    /**
     * Static and started lazily, so all tests of the class share one server and one port.
     */
    private static HttpServer server;

    private DjAuth0Service authService;

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The class lock lets only one caller create the server, even if setUp ran on several
        // threads.
        synchronized (AuthenticatorTest.class) {
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/oauth/token", exchange -> {
                    exchange.getRequestBody().readAllBytes();
                    byte[] body = tokenAnswer.get().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    // The status comes from the test, which lets one handler answer 200, 401, 500
                    // or 503.
                    exchange.sendResponseHeaders(tokenStatus.get(), body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                server.start();
            }
        }
        // The service is one per process and keeps the first account it was built with: build it
        // here for the fake token endpoint, and drop it afterwards.
        clearServiceInstance();
        // buildAuth0 points the Auth0 client at the local server, so renewals reach the handler
        // above.
        authService = DjAuth0Service.getInstance(
                DjAuth0Service.buildAuth0("client-1", "http://127.0.0.1:" + server.getAddress().getPort()),
                "cyriria", "conn", "", "", "");
    }

    @After
    public void tearDown() throws Exception {
        clearServiceInstance();
    }

    private static void clearServiceInstance() throws Exception {
        // Setting the private static field named instance to null makes the next getInstance build
        // a new service.
        Field instance = DjAuth0Service.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Returns the id token String on success, the AuthenticationException on failure, or null if
     * neither arrives within about 5 seconds.
     */
    private Object renew(Authenticator authenticator) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        authenticator.getIdTokenAsync(new Authenticator.LoginResult() {
            @Override
            public void failure(AuthenticationException exception) {
                outcome.set(exception);
            }

            @Override
            public void success(String idToken) {
                outcome.set(idToken);
            }
        });
        // Each round idles the main looper so posted callbacks run, then sleeps 10 ms so the HTTP
        // call on another thread can finish.
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.get();
    }

    @Test
    public void expiredIdTokenIsRenewedWithTheRefreshToken() throws Exception {
        // The renewed token expires an hour ahead, while the saved one expired 60 seconds ago,
        // which makes hasValidIdToken false and forces a request.
        String renewed = TestTokens.idToken(Collections.singletonList("premium"), 3600);
        tokenStatus.set(200);
        // The answer has no refresh_token, so the last check shows that the saved refresh token is
        // kept through a renewal.
        tokenAnswer.set("{\"id_token\":\"" + renewed + "\",\"access_token\":\"access-2\",\"token_type\":\"Bearer\",\"expires_in\":86400}");
        Authenticator authenticator = TestTokens.loggedIn(context, authService,
                TestTokens.idToken(Collections.singletonList("premium"), -60), "refresh-1");
        assertFalse(authenticator.hasValidIdToken());

        assertEquals(renewed, renew(authenticator));
        assertTrue(authenticator.hasValidIdToken());
        assertEquals(Collections.singletonList("premium"), authenticator.getEntitlements());
        assertEquals("refresh-1", DjCredentialStore.getInstance(context).getCredentials().getRefreshToken());
    }

    @Test
    public void validIdTokenIsGivenWithoutAskingTheServer() throws Exception {
        // A 500 would make any renewal fail, so getting the saved token back shows that the server
        // was never asked.
        tokenStatus.set(500);
        tokenAnswer.set("{}");
        String valid = TestTokens.idToken(Collections.emptyList(), 3600);
        Authenticator authenticator = TestTokens.loggedIn(context, authService, valid, "refresh-1");

        assertEquals(valid, renew(authenticator));
    }

    @Test
    public void rejectedRefreshTokenEndsTheLogin() throws Exception {
        // A 401 invalid_refresh_token answer refuses the refresh token; the saved login is then
        // removed, so getCredentials gives null and isAuthenticated false.
        tokenStatus.set(401);
        tokenAnswer.set("{\"error\":\"invalid_refresh_token\",\"error_description\":\"Unknown or invalid refresh token.\"}");
        Authenticator authenticator = TestTokens.loggedIn(context, authService,
                TestTokens.idToken(Collections.emptyList(), -60), "refresh-1");

        assertTrue(renew(authenticator) instanceof AuthenticationException);
        assertNull(DjCredentialStore.getInstance(context).getCredentials());
        assertFalse(authenticator.isAuthenticated());
    }

    @Test
    public void serverFailureKeepsTheLoginForALaterTry() throws Exception {
        // A 503 fails this renewal but keeps the credentials and refresh token saved, so a later
        // renewal can still succeed.
        tokenStatus.set(503);
        tokenAnswer.set("{\"error\":\"temporarily_unavailable\"}");
        Authenticator authenticator = TestTokens.loggedIn(context, authService,
                TestTokens.idToken(Collections.emptyList(), -60), "refresh-1");

        assertTrue(renew(authenticator) instanceof AuthenticationException);
        assertTrue(authenticator.isAuthenticated());
        assertEquals("refresh-1", DjCredentialStore.getInstance(context).getCredentials().getRefreshToken());
    }
}

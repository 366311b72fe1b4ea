/*
 * Runs the Auth0 web login through a DJUserManager subclass against a local HTTP server that
 * serves Auth0's /oauth/token and /.well-known/jwks.json paths. setUp generates an RSA key pair,
 * publishes its public half as a JWKS, and builds the DjAuth0Service singleton for that server
 * before any user manager exists. The login test reads the authorize URI the app opened and copies
 * its nonce into the id token the server will sign. It then resolves the redirect through the
 * manifest to RedirectActivity and hands the result back to AuthenticationActivity, and the server
 * exchanges code-1 for signed tokens. The other test returns from the page without a redirect and
 * expects a canceled error.
 */
package com.evvidor.common.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;
import com.evvidor.authlib.TestTokens;
import com.evvidor.authlib.service.DjAuth0Service;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.common.user.DJUserInfo;
import com.evvidor.userlib.UserLibBuilder;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The reader logs in on the Auth0 login page: the app opens it, the page sends the browser back to
 * the app's redirect address, and the code it carries is exchanged at a local fake of Auth0's token
 * endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLoginTest {
    private HttpServer server;
    /**
     * The server's root with a trailing slash; it serves as the Auth0 domain and as the iss claim,
     * which Auth0 checks against that domain.
     */
    private String base;
    private Application app;
    private Activity activity;
    private KeyPair signingKey;
    /**
     * The test thread sets it from the authorize URI and the server thread reads it when signing a
     * token; volatile makes the write visible there.
     */
    private volatile String nonce;

    /**
     * The only override is getSharePreferenceUserKey, which returns a fixed key for these tests.
     */
    private static final class AppUserManager extends DJUserManager {
        AppUserManager(Builder builder) {
            super(builder);
        }

        @Override
        protected String getSharePreferenceUserKey() {
            return "test.user";
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing saved credentials makes each test start logged out.
        DjCredentialStore.getInstance(app).clearCredentials();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/oauth/token", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only a form that carries code-1 and a PKCE code_verifier gets tokens; any other
            // exchange gets 403 invalid_grant.
            boolean known = form.contains("code-1") && form.contains("code_verifier");
            // idToken() runs on the server thread at request time, so it picks up the nonce the
            // test recorded before sending the redirect.
            byte[] body = (known ? "{\"id_token\":\"" + idToken() + "\",\"access_token\":\"access-1\","
                    + "\"refresh_token\":\"refresh-1\",\"token_type\":\"Bearer\",\"expires_in\":86400}"
                    : "{\"error\":\"invalid_grant\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(known ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The key that signs the fake's id tokens, published where Auth0 looks for it.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit key generated per test signs the tokens with RS256.
        generator.initialize(2048);
        signingKey = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) signingKey.getPublic();
        // The JWKS gives n and e as base64url with no padding and no sign byte; kid k1 matches the
        // kid in each token's header.
        byte[] keys = ("{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\",\"kid\":\"k1\",\"n\":\""
                + unsigned(publicKey.getModulus()) + "\",\"e\":\"" + unsigned(publicKey.getPublicExponent()) + "\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        server.createContext("/.well-known/jwks.json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, keys.length);
            exchange.getResponseBody().write(keys);
            exchange.close();
        });
        server.start();
        // The login service is one per process and keeps the first account it is built with: build
        // it for the fake before the user manager asks for it.
        setServiceInstance(null);
        // The domain is the local base, so token and key requests both reach this server.
        DjAuth0Service.getInstance(DjAuth0Service.buildAuth0("client-1", base), "cyriria", "conn", "", "", "");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A browser must be present for the login to start its page.
        TestTokens.browserInstalled(app);
    }

    @After
    public void tearDown() throws Exception {
        setServiceInstance(null);
        server.stop(0);
    }

    private static void setServiceInstance(DjAuth0Service service) throws Exception {
        // Writes the private static field named instance by reflection; null makes the next
        // getInstance build a fresh service.
        Field instance = DjAuth0Service.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, service);
    }

    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // BigInteger.toByteArray puts a zero byte in front when the top bit is set, to keep the
        // number positive; dropping it leaves the plain unsigned bytes. For example, a 2048-bit
        // modulus comes out as 257 bytes and is trimmed to 256, while exponent 65537 gives 3 bytes
        // and is kept as is.
        int start = bytes[0] == 0 ? 1 : 0;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOfRange(bytes, start, bytes.length));
    }

    private String idToken() {
        long now = System.currentTimeMillis() / 1000;
        // iss, aud and nonce must equal the domain, the client id and the login's nonce for Auth0
        // to accept the token; the premium role grants the main entitlement.
        String payload = "{\"iss\":\"" + base + "\",\"sub\":\"auth0|1\",\"aud\":\"client-1\",\"given_name\":\"Ada\","
                + "\"family_name\":\"Lovelace\",\"djid\":\"dj-1\",\"email\":\"ada@example.com\",\"roles\":[\"premium\"],"
                + "\"nonce\":\"" + nonce + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // The signing input is the base64url header and payload joined by a dot, as JWS defines,
        // and the signature is appended as a third base64url part.
        String signed = encoder.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"k1\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signingKey.getPrivate());
            signature.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + encoder.encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(TestObserver<?> observer) throws InterruptedException {
        // Stops at the first value or error, or after 500 rounds of idling the main looper and
        // sleeping 10 ms, about 5 seconds.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private AppUserManager users() {
        // premium is the main entitlement, which isSubscribed later finds in the token's roles;
        // conn is the connection the authorize URI must name.
        return new AppUserManager(new DJUserManager.Builder(app,
                new UserLibBuilder("cyriria", "cyriria-android", "http://127.0.0.1:9/pls"))
                .setMainEntitlements(Collections.singletonList("premium"))
                .setConnectionName("conn"));
    }

    @Test
    public void loginPageRedirectsBackToTheAppAndLogsTheReaderIn() throws Exception {
        AppUserManager users = users();
        // test() subscribes at once, so the login page has been started before the next line reads
        // it.
        TestObserver<DJUserInfo> login = users.login(activity).test();

        Intent page = shadowOf(activity).getNextStartedActivity();
        // The authorize URI travels as an extra of the intent that starts AuthenticationActivity.
        Uri authorize = page.getParcelableExtra("com.auth0.android.EXTRA_AUTHORIZE_URI");
        assertEquals("conn", authorize.getQueryParameter("connection"));
        assertEquals("login", authorize.getQueryParameter("prompt"));
        // Auth0 hands the login's nonce on to the id token it issues for the code.
        nonce = authorize.getQueryParameter("nonce");
        ActivityController<AuthenticationActivity> pageController =
                Robolectric.buildActivity(AuthenticationActivity.class, page).setup();

        // The page ends on the app's redirect address; only the manifest leads it back to the app.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(authorize.getQueryParameter("redirect_uri"))
                .buildUpon().appendQueryParameter("code", "code-1")
                .appendQueryParameter("state", authorize.getQueryParameter("state")).build())
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The redirect carries code-1, which the server accepts, and the state from the authorize
        // URI, which Auth0 compares before exchanging the code. Resolving it looks up the
        // manifest's intent filters, and a null result means no activity takes the redirect URI.
        ResolveInfo target = app.getPackageManager().resolveActivity(redirect, 0);
        assertNotNull("nothing takes the login page's redirect", target);
        assertEquals(RedirectActivity.class.getName(), target.activityInfo.name);
        Activity redirected = Robolectric.buildActivity(RedirectActivity.class, redirect).create().get();
        // The intent RedirectActivity starts is delivered to the paused login page as a new intent
        // before it resumes, as when the browser returns to the app.
        pageController.pause().newIntent(shadowOf(redirected).getNextStartedActivity()).resume();

        await(login);
        login.assertNoErrors();
        // The given name comes from the given_name claim of the signed id token.
        assertEquals("Ada", login.values().get(0).givenName);
        assertTrue(users.isLoggedIn());
        assertTrue("the token's roles hold the main entitlement", users.isSubscribed());
        // The refresh token from the code exchange is what gets saved.
        assertEquals("refresh-1", DjCredentialStore.getInstance(app).getCredentials().getRefreshToken());
    }

    @Test
    public void closingTheLoginPageLeavesTheReaderLoggedOut() throws Exception {
        AppUserManager users = users();
        TestObserver<DJUserInfo> login = users.login(activity).test();
        ActivityController<AuthenticationActivity> pageController = Robolectric.buildActivity(
                AuthenticationActivity.class, shadowOf(activity).getNextStartedActivity()).setup();

        // Back from the browser without a redirect.
        pageController.pause().resume();

        await(login);
        assertEquals(1, login.errorCount());
        // The canceled code from Auth0's library reaches the observer, and no user is kept.
        assertEquals("a0.authentication_canceled", ((AuthenticationException) login.errors().get(0)).getCode());
        assertFalse(users.isLoggedIn());
        assertEquals(null, users.currentUser);
    }
}

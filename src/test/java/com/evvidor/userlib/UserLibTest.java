/*
 * Tests that combine an Authenticator with a Bouncer in UserLib and check the login state, the
 * user type and access to entitlements. The signed-in cases come from TestTokens with a chosen
 * list of entitlements and a lifetime. The signed-out cases get their user state from
 * TestBouncers, answered with a chosen verification status and entitlements. PRIMARY is the set
 * that hasPrimaryAccess is measured against.
 */
package com.evvidor.userlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvidor.android_bouncer_lib.bouncer.Bouncer;
import com.evvidor.android_bouncer_lib.bouncer.DjBouncer;
import com.evvidor.android_bouncer_lib.bouncer.TestBouncers;
import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;
import com.evvidor.authlib.Authenticator;
import com.evvidor.authlib.TestTokens;
import com.evvidor.authlib.repository.AuthRepository;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.userlib.model.UserType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Who may read what: entitlements from the id token and from a verified store subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLibTest {
    /**
     * Passed to every UserLib as the entitlements that hasPrimaryAccess checks.
     */
    private static final List<String> PRIMARY = Collections.singletonList("premium");
    /**
     * The store product ids that both kinds of Bouncer are set up with.
     */
    private static final List<String> SKUS = Collections.singletonList("sku.monthly");

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private Bouncer unpaid() {
        // The first test relies on this Bouncer granting no entitlements, so access can only come
        // from the id token.
        return new DjBouncer.Builder(context, "http://127.0.0.1:9", "cyriria-android").setProductSkus(SKUS).build();
    }

    private Authenticator loggedOut() {
        // isLoggedIn returns false with this Authenticator, so the user type and entitlements come
        // from the Bouncer alone.
        return new Authenticator(AuthRepository.getInstance(DjCredentialStore.getInstance(context), null, null),
                "cyriria", "conn", "", "", "");
    }

    @Test
    public void loggedInUserWithoutEntitlementsMeetsThePaywall() {
        // A valid token with an empty entitlement list: the user is signed in but holds nothing.
        Authenticator authenticator = TestTokens.loggedIn(context, null,
                TestTokens.idToken(Collections.emptyList(), 3600), "refresh-1");
        UserLib userLib = new UserLib(context, authenticator, unpaid(), PRIMARY);

        assertTrue(userLib.isLoggedIn());
        assertEquals(UserType.FREEREG, userLib.getUserCached().userType);
        assertFalse(userLib.hasPrimaryAccess());
        // This is false because the user holds neither "premium" nor "archive".
        assertFalse(userLib.hasAccess(Arrays.asList("premium", "archive")));
        // When nothing is required, access is granted even to a user without entitlements.
        assertTrue(userLib.hasAccess(Collections.emptyList()));
    }

    @Test
    public void idTokenEntitlementsCountOnlyWhileTheTokenIsValid() {
        Authenticator valid = TestTokens.loggedIn(context, null,
                TestTokens.idToken(Arrays.asList("archive", "premium"), 3600), "refresh-1");
        UserLib userLib = new UserLib(context, valid, unpaid(), PRIMARY);
        assertTrue(userLib.hasPrimaryAccess());
        // Holding one of the listed entitlements is enough: "archive" opens a list that also names
        // "puzzles".
        assertTrue(userLib.hasAccess(Arrays.asList("puzzles", "archive")));
        assertFalse(userLib.hasAccess(Collections.singletonList("puzzles")));

        Authenticator expired = TestTokens.loggedIn(context, null,
                TestTokens.idToken(Arrays.asList("archive", "premium"), -60), "refresh-1");
        UserLib expiredLib = new UserLib(context, expired, unpaid(), PRIMARY);
        assertFalse(expiredLib.hasPrimaryAccess());
        assertFalse(expiredLib.isLoggedIn());
    }

    @Test
    public void storeSubscriptionOpensOnlyOnceTheReceiptServerVerifiedIt() {
        UserLib active = new UserLib(context, loggedOut(),
                TestBouncers.answered(context, SKUS, VerificationStatus.ACTIVE, Collections.singletonList("archive")), PRIMARY);
        // Primary access here comes from the ACTIVE subscription itself, even though the only
        // entitlement it returns is "archive".
        assertTrue(active.hasPrimaryAccess());
        assertTrue(active.hasAccess(Collections.singletonList("archive")));
        // Without a sign-in, a paying user is still ANONYMOUS.
        assertEquals(UserType.ANONYMOUS, active.getUserCached().userType);
        assertFalse(active.isLoggedIn());

        UserLib registered = new UserLib(context, loggedOut(),
                TestBouncers.answered(context, SKUS, VerificationStatus.REGISTERED, Collections.emptyList()), PRIMARY);
        // A REGISTERED verification sets the user type but still does not count as signed in.
        assertEquals(UserType.REGISTERED, registered.getUserCached().userType);
        assertFalse(registered.isLoggedIn());

        // None of these statuses opens anything, even though "archive" is returned with them.
        for (VerificationStatus unverified : Arrays.asList(VerificationStatus.CANCELED,
                VerificationStatus.PENDING_VERIFICATION, VerificationStatus.NONE)) {
            UserLib userLib = new UserLib(context, loggedOut(),
                    TestBouncers.answered(context, SKUS, unverified, Collections.singletonList("archive")), PRIMARY);
            // The status name serves as the assertion message, so a failure shows which status let
            // access through.
            assertFalse(unverified.name(), userLib.hasPrimaryAccess());
            assertFalse(unverified.name(), userLib.hasAccess(Collections.singletonList("archive")));
        }
    }
}

package com.evvidor.userlib.model;

import com.evvidor.android_bouncer_lib.bouncer.verificationService.VerificationStatus;

/**
 * Who the user is to the app. BRANCH: known through a Branch auto-login, which comes first.
 * FREEREG: logged in with an account; entitlements decide what it opens. REGISTERED: not logged in here, but holds a
 * store subscription that belongs to an account, so logging in is what is left to do. ANONYMOUS:
 * everyone else, including a store subscriber who has not registered an account.
 */
public enum UserType {
    ANONYMOUS,
    FREEREG,
    BRANCH,
    REGISTERED;

    public static UserType determine(boolean authenticated, boolean hasPrimaryAccess,
                                     VerificationStatus plsStatus, boolean branchAccess) {
        if (branchAccess) {
            return BRANCH;
        }
        if (authenticated) {
            return FREEREG;
        }
        if (hasPrimaryAccess && plsStatus == VerificationStatus.REGISTERED) {
            return REGISTERED;
        }
        return ANONYMOUS;
    }
}

package com.evvidor.android_bouncer_lib.bouncer.verificationService;

/**
 * What the receipt server says about a receipt. ACTIVE: a valid subscription that no account
 * holds yet. REGISTERED: valid and tied to an account. DIRECT_REGISTER: valid and tied to the
 * account whose id token came with it. CANCELED: no longer valid. PENDING_VERIFICATION: the store
 * has not confirmed it yet. NONE: no answer.
 */
public enum VerificationStatus {
    NONE,
    ACTIVE,
    REGISTERED,
    DIRECT_REGISTER,
    CANCELED,
    PENDING_VERIFICATION
}

package com.evvidor.userlib;

/**
 * Hears that a new subscriber finished registering an account, with the OneID token the
 * registration gave.
 */
public interface OnRegistrationCompletedListener {
    void onRegistrationCompleted(String oneIdToken);
}

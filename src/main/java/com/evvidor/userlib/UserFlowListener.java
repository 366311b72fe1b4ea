package com.evvidor.userlib;

import com.evvidor.userlib.model.DjUser;

/**
 * Hears how a user flow ended: with the user as it now stands, or with the error that stopped it.
 */
public interface UserFlowListener {
    void onUserFlowSuccess(DjUser user);

    void onUserFlowFailure(Throwable error);
}

/*
 * Lists the pending actions NONE, LOGIN and PURCHASE, with a package-private key constant.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

public enum PreferenceAction {
    NONE,
    LOGIN,
    PURCHASE;

    static final String PREFERENCE_ACTION_KEY = "preference_action_key";
}

/*
 * Takes each value this RxJava Consumer receives, casts it to User and passes it with the fragment
 * to CyririaPreferenceFragment.runRefreshAfterLogin.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class FragmentUserLoadConsumer implements Consumer {
    public final CyririaPreferenceFragment fragment;

    public FragmentUserLoadConsumer(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object user) {
        // The cast throws ClassCastException for any non-User value, so the upstream must emit
        // User objects only.
        CyririaPreferenceFragment.runRefreshAfterLogin(this.fragment, (User) user);
    }
}

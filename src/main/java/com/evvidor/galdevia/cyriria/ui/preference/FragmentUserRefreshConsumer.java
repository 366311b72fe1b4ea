/*
 * Hands each value this RxJava Consumer receives to CyririaPreferenceFragment.runUpdateUser, after
 * casting it to User, together with the fragment it holds.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class FragmentUserRefreshConsumer implements Consumer {
    public final CyririaPreferenceFragment fragment;

    public FragmentUserRefreshConsumer(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object user) {
        // A null value passes the cast unchanged; any object that is not a User fails with
        // ClassCastException.
        CyririaPreferenceFragment.runUpdateUser(this.fragment, (User) user);
    }
}

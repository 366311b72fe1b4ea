/*
 * Forwards each value accepted by this RxJava Consumer, cast to User, to
 * CyririaPreferenceFragment.runFinishAfterLogin along with the fragment it holds.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class FragmentUserUpdateConsumer implements Consumer {
    public final CyririaPreferenceFragment fragment;

    public FragmentUserUpdateConsumer(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object user) {
        // The cast fails with ClassCastException on any value that is not a User, so
        // runFinishAfterLogin only ever sees Users or null.
        CyririaPreferenceFragment.runFinishAfterLogin(this.fragment, (User) user);
    }
}

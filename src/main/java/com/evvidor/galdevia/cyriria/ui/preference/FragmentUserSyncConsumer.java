/*
 * Casts each value this RxJava Consumer receives to User and passes it, with the held fragment, to
 * CyririaPreferenceFragment.runFinishAfterPurchase.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class FragmentUserSyncConsumer implements Consumer {
    public final CyririaPreferenceFragment fragment;

    public FragmentUserSyncConsumer(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Values that are not Users cause a ClassCastException before runFinishAfterPurchase is
        // reached.
        CyririaPreferenceFragment.runFinishAfterPurchase(this.fragment, (User) obj);
    }
}

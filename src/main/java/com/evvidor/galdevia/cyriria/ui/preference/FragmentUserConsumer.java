/*
 * Receives each value emitted to this RxJava Consumer, casts it to User and hands it, with the
 * held fragment, to runRefreshAfterPurchase.
 */
package com.evvidor.galdevia.cyriria.ui.preference;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class FragmentUserConsumer implements Consumer {
    public final CyririaPreferenceFragment fragment;

    public FragmentUserConsumer(CyririaPreferenceFragment cyririaPreferenceFragment) {
        this.fragment = cyririaPreferenceFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value that is not a User throws ClassCastException here, which RxJava treats as an
        // error thrown by the consumer.
        CyririaPreferenceFragment.runRefreshAfterPurchase(this.fragment, (User) obj);
    }
}

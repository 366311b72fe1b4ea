/*
 * RxJava Consumer that casts each emitted value to User and passes it, with the stored activity,
 * to SplashAcquisitionActivity.onPurchaseSuccess, which closes the screen.
 */
package com.evvidor.galdevia.cyriria.ui.splashAcquisition;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class PurchaseSuccessConsumer implements Consumer {
    public PurchaseSuccessConsumer(SplashAcquisitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object user) {
        SplashAcquisitionActivity.onPurchaseSuccess(this.activity, (User) user);
    }

    public final SplashAcquisitionActivity activity;
}

/*
 * RxJava Consumer that casts each emitted value to User and passes it, with the stored activity,
 * to SplashAcquisitionActivity.onLoginSuccess, which ends by closing the screen.
 */
package com.evvidor.galdevia.cyriria.ui.splashAcquisition;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public LoginSuccessConsumer(SplashAcquisitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object user) {
        SplashAcquisitionActivity.onLoginSuccess(this.activity, (User) user);
    }

    public final SplashAcquisitionActivity activity;
}

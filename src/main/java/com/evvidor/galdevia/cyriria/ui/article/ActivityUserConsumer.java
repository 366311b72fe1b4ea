/*
 * RxJava consumer that casts each emitted value to User and passes it, with the captured activity,
 * to CyririaArticleActivity.onUserReceived.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class ActivityUserConsumer implements Consumer {
    public final CyririaArticleActivity activity;

    public ActivityUserConsumer(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void accept(Object user) {
        CyririaArticleActivity.onUserReceived(this.activity, (User) user);
    }
}

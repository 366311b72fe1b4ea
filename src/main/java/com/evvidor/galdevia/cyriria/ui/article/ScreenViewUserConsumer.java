/*
 * RxJava consumer that casts each emitted value to User and passes it, with the captured screen
 * view, to CyririaArticleScreenView.onUserChanged.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class ScreenViewUserConsumer implements Consumer {
    public final CyririaArticleScreenView screenView;

    public ScreenViewUserConsumer(CyririaArticleScreenView cyririaArticleScreenView) {
        this.screenView = cyririaArticleScreenView;
    }

    @Override
    public final void accept(Object user) {
        CyririaArticleScreenView.onUserChanged(this.screenView, (User) user);
    }
}
